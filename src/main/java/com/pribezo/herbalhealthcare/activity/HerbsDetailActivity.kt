/*
 * Shows one herb, or a category list when opened from home. onCreate reads the isFromHome,
 * category and data extras and then, like the list screen, either starts the download through
 * loadData, shows the exit dialog when offline, or calls showContent. loadData observes
 * MyGetDataService's LiveData and re-enters itself when the load status reaches 100, then calls
 * showContent once the content directory exists. showContent either runs HerbsDataLoader on a
 * background thread or renders the herb's HTML in a WebView through loadHtml.
 */
package com.pribezo.herbalhealthcare.activity

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import app.binding.WebDetailBinding
import app.dialog.AppUtils
import app.listeners.ActivityClickListener
import app.listeners.BaseAdActivity
import app.listeners.ConsumeLongClickListener
import app.listeners.HerbsDataLoader
import app.listeners.HerbsDetailAdCallback
import app.listeners.HerbsDetailBackCallback
import app.scheduling.ProgressListener
import com.pribezo.herbalhealthcare.R
import com.pribezo.herbalhealthcare.service.MyGetDataService
import com.unity3d.ads.UnityAds
import java.io.File
import java.util.concurrent.Executors
import model.Herb

/**
 * Activity to show herb detail screen.
 */

class HerbsDetailActivity : BaseAdActivity() {

    private var categoryName: String = ""
    @JvmField
    var categoryId = 200
    /**
     * Set only when the data extra is present. loadHtml reads it, so reaching loadHtml without
     * that extra throws UninitializedPropertyAccessException.
     */
    lateinit var data: Herb
    lateinit var binding: WebDetailBinding
    @JvmField
    var items: ArrayList<Herb> = arrayListOf()
    lateinit var sha: SharedPreferences.Editor
    lateinit var shar: SharedPreferences
    /**
     * Only a value of 1 takes showContent's category-list branch, and HerbsActivity.openDetail
     * passes 0.
     */
    private var fromHome: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (AppUtils.isTvMode(this)) {
            binding.actionView.requestFocus()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                object : OnBackInvokedCallback {
                    override fun onBackInvoked() {
                        finish()
                    }

                })
        } else {
            onBackPressedDispatcher.addCallback(
                this@HerbsDetailActivity,
                HerbsDetailBackCallback(this)
            )
        }

        // Without the isFromHome extra no content is loaded at all, and only the banner setup
        // below runs.
        if (intent.hasExtra("isFromHome")) {
            fromHome = intent.getIntExtra("isFromHome", 0)
            if (intent.hasExtra("categoryName") && intent.hasExtra("categoryId")) {
                categoryName = intent.getStringExtra("categoryName")!!
                categoryId = intent.getIntExtra("categoryId", 200)
            }
            if(intent.hasExtra("data")) {
                data = intent.getSerializableExtra("data") as Herb
            }
            if (!AppUtils.isContentDownloaded(this) && AppUtils.isNetworkConnected(this)) {
                loadData()
            } else if (!AppUtils.isContentDownloaded(this) && !AppUtils.isNetworkConnected(this)) {
                AppUtils.showExitDialog(this, false, HerbsDetailAdCallback(this))
            } else {
                showContent()
            }
        }

        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        if (uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            if (UnityAds.isInitialized()) {
                showBanner(binding.bannerContainer)
            }
        }
    }

    fun loadHtml() {
        sha = PreferenceManager.getDefaultSharedPreferences(this).edit()
        shar = PreferenceManager.getDefaultSharedPreferences(this)

        binding.setClickListener(ActivityClickListener(this, 1))
        binding.titleText.text = data.name
        var content = data.content!!
        // Only bare <li> tags are rewritten. For example, <li>Item becomes <li
        // style="margin-bottom: 5px; ">Item, while a tag that already has attributes is left as it
        // is.
        content = content.replace(
            "<li>",
            "<li style=\"margin-bottom: 5px; \">"
        )
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setOnLongClickListener(ConsumeLongClickListener())
        binding.webView.isLongClickable = false
        binding.webView.isHapticFeedbackEnabled = false

        // The body uses the MyFont face from the asset path, at medium size.
        val cssDefinition =
            "@font-face {font-family: MyFont;" +
                    "src: url(\"file:///android_asset/font/sf_pro_display_regular.otf\")}" +
                    "body {font-family: MyFont;font-size: medium;}"
        val html =
            "<html><head><style type=\"text/css\">$cssDefinition</style></head><body>$content</body></html>"
        binding.webView.contentDescription = data.description
        // loadDataWithBaseURL takes the HTML as it is, without the percent-encoding that loadData
        // would need, and is given no base or history URL.
        binding.webView.loadDataWithBaseURL(
            null,
            html,
            "text/html; charset=utf-8",
            "UTF-8",
            null
        )
        binding.executePendingBindings()
    }


    /**
     * This follows the same download flow as the list screen, except that only a failure status of
     * 1 offers the retry dialog, whose retry re-runs loadData.
     */
    fun loadData() {
        // The progress layout and the 0% text show before the checks, and only the content-present
        // branch hides them again.
        binding.progressLayout.visibility = View.VISIBLE
        binding.perText.visibility = View.VISIBLE
        binding.perText.text = getString(R.string.msgPreparingData) + " " + 0 + "%"

        try {
            if (!File("${this.filesDir.absolutePath}/content").exists()) {
                val connMgr: ConnectivityManager =
                    this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connMgr.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                    // These observers replace those of an earlier attempt, whose failure is cleared.
                    MyGetDataService.loadStatus.removeObservers(this)
                    MyGetDataService.failureStatus.removeObservers(this)
                    // Cleared because a LiveData hands its current value to each new observer, so
                    // an old failure would otherwise act again at once.
                    MyGetDataService.failureStatus.value = 0
                    MyGetDataService.loadStatus.observe(this) {
                        // A status of 100 re-enters loadData, which then finds the content and
                        // goes on to showContent.
                        if (it == 100) loadData()
                        else binding.perText.text = getString(R.string.msgNetworkError)
                    }

                    MyGetDataService.failureStatus.observe(this, ProgressListener(2, this))

                    val intent = Intent(this, MyGetDataService::class.java)
                    startService(intent)
                } else {
                    AppUtils.showExitDialog(this, false, HerbsDetailAdCallback(this))
                    binding.perText.text = getString(R.string.msgNetworkError)
                }
            } else {
                binding.perText.text = getString(R.string.msgPreparingData) + " " + 0 + "%"
                binding.perText.visibility = View.GONE
                binding.progressLayout.visibility = View.GONE
                showContent()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showContent() {
        if (fromHome == 1) {
            binding.titleText.text = categoryName
            binding.progressLayout.visibility = View.VISIBLE
            // From home, the category list loads on a new background thread, which ends with the
            // task, while the progress layout is visible.
            Executors.newSingleThreadExecutor().also { it.execute(HerbsDataLoader(this, 0)) }.shutdown()
        } else {
            // Any value other than 1, including the default 0, renders the herb, and this needs
            // data to be set.
            loadHtml()
        }
    }
}
