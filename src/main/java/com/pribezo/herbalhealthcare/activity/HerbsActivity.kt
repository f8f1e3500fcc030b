/*
 * Lists the herbs of one category, chosen by the categoryName, categoryId and imgDisplay intent
 * extras. loadData takes one of three paths: it starts the download through loadContent, shows the
 * exit dialog when offline, or reads a list file picked by categoryId on a background thread and
 * hands the list to a HerbsAdapter on the UI thread. loadContent observes MyGetDataService's
 * loadStatus and failureStatus LiveData, so a finished download re-enters loadData. Item taps go
 * through openDetail, which counts openings for interstitials and starts HerbsDetailActivity. On
 * TV the grid spans and left-key focus are adjusted, and elsewhere a banner is shown once Unity
 * Ads is initialized.
 */
package com.pribezo.herbalhealthcare.activity

import ads.AdCounter
import adapter.HerbsAdapter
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
import androidx.leanback.widget.BrowseFrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.HerbsListBinding
import app.dialog.AppUtils
import app.listeners.BaseAdActivity
import app.listeners.HerbsAdCallback
import app.listeners.HerbsBackCallback
import app.listeners.HerbsItemListener
import com.pribezo.herbalhealthcare.R
import com.pribezo.herbalhealthcare.service.MyGetDataService
import com.unity3d.ads.UnityAds
import java.io.File
import java.util.concurrent.Executors
import model.Herb

/**
 * Activity to show Herbs list screen.
 */

class HerbsActivity : BaseAdActivity() {

    lateinit var binding: HerbsListBinding
    private var categoryName: String = ""
    /**
     * Stays -1 when the extras are missing, and loadData maps that to the last file name,
     * hh_pain_diease_treatment.
     */
    private var categoryId: Int = -1
    private var items: ArrayList<Herb> = arrayListOf()
    lateinit var adapter: HerbsAdapter
    lateinit var sha: SharedPreferences.Editor
    lateinit var shar: SharedPreferences
    /**
     * Copied to the adapter's showImages. On TV a non-zero value gives 2 grid columns and 0 gives
     * 3.
     */
    private var imgDisplay: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HerbsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (AppUtils.isTvMode(this)) {
            binding.imageView.requestFocus()
        }
        sha = PreferenceManager.getDefaultSharedPreferences(this).edit()
        shar = PreferenceManager.getDefaultSharedPreferences(this)

        // From API 33 on, back goes through OnBackInvokedDispatcher and just finishes. On earlier
        // versions it goes to HerbsBackCallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                object : OnBackInvokedCallback {
                    override fun onBackInvoked() {
                        finish()
                    }

                })
        } else {
            onBackPressedDispatcher.addCallback(this@HerbsActivity, HerbsBackCallback(this))
        }

        binding.progressLayout.visibility = View.VISIBLE
        if (intent.hasExtra("categoryName") && intent.hasExtra("categoryId")) {
            categoryName = intent.getStringExtra("categoryName")!!
            categoryId = intent.getIntExtra("categoryId", -1)
            imgDisplay = intent.getIntExtra("imgDisplay", 0)
        }
        // The header click goes through onBackPressedDispatcher, so on older versions it reaches
        // the same HerbsBackCallback as the system back key.
        binding.clickListener = View.OnClickListener { onBackPressedDispatcher.onBackPressed() }
        if (AppUtils.isTvMode(this)) {
            val spans =
                if (imgDisplay != 0) 2 else 3
            val layoutManager = GridLayoutManager(this, spans)
            binding.recyclerView.layoutManager = layoutManager
        }

        binding.titleText.text = categoryName
        loadData()

        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        // The banner is shown only off TV, and only if Unity Ads is already initialized when the
        // screen is created.
        if (uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            if (UnityAds.isInitialized()) {
                showBanner(binding.bannerAdsContainer)
            }
        }
        if (AppUtils.isTvMode(this)) {
            binding.focusLayout?.let {
                it.setOnFocusSearchListener(object : BrowseFrameLayout.OnFocusSearchListener {
                    override fun onFocusSearch(
                        focused: View?,
                        direction: Int
                    ): View? {
                        // For a BrowseFrameLayout listener, returning null means the default focus
                        // search is used. Left from searchView goes to imageView, and left from
                        // textView takes the recycler view's own left search result.
                        if (focused != null) when (direction) {
                            View.FOCUS_LEFT -> {
                                if (focused.id == R.id.searchView) return binding.imageView
                                if (focused.id == R.id.textView) return binding.recyclerView.focusSearch(focused, View.FOCUS_LEFT)
                            }
                        }
                        return null
                    }
                })
            }
        }
    }

    /**
     * There are three cases. Missing content while online starts the download. Missing content
     * while offline shows the exit dialog. Otherwise the load task runs on a new single-thread
     * executor, off the main thread, whose thread ends with the task.
     */
    fun loadData() {
        if (!AppUtils.isContentDownloaded(this) && AppUtils.isNetworkConnected(this@HerbsActivity)) {
            loadContent(null, null)
        } else if (!AppUtils.isContentDownloaded(this) && !AppUtils.isNetworkConnected(this@HerbsActivity)) {
            AppUtils.showExitDialog(this@HerbsActivity, false, HerbsAdCallback(this, null, null))
        } else {
            Executors.newSingleThreadExecutor().also { it.execute {
                // For example, categoryId 3 reads hh_beuty_tips, while any id outside 1 to 5,
                // including the -1 default, reads hh_pain_diease_treatment.
                val fileName = when (categoryId) {
                    1 -> "hh_ayurveda_herbs"
                    2 -> "hh_diease_treatment"
                    3 -> "hh_beuty_tips"
                    4 -> "hh_child_care"
                    5 -> "hh_common_diease_treatment"
                    else -> "hh_pain_diease_treatment"
                }
                // This runs on the executor thread. herbs must be non-null, and its entries are
                // appended to items.
                items.addAll(AppUtils.loadHerbsList(this, fileName).herbs!!)
                // The adapter and views are touched only back on the UI thread, where the progress
                // layout is hidden once the list is submitted.
                runOnUiThread {
                    adapter = HerbsAdapter(this)
                    adapter.showImages = imgDisplay
                    adapter.listener = HerbsItemListener(this)
                    binding.recyclerView.adapter = adapter
                    adapter.submitList(items)
                    binding.progressLayout.visibility = View.GONE
                }
            } }.shutdown()
        }
    }

    fun openDetail(item: Herb) {
        // Every third call resets the counter. With count at 2 it becomes 3, goes back to 0 and
        // shows an interstitial if AppUtils.adLoaded is set. If no ad is loaded, that turn passes
        // and counting starts again.
        AdCounter.count++
        if (AdCounter.count == 3) {
            AdCounter.count = 0
            if (AppUtils.adLoaded) {
                showInterstitialAd()
            }
        }
        val intent = Intent(this@HerbsActivity, HerbsDetailActivity::class.java)
        intent.putExtra("data", item)
        // An isFromHome of 0 makes HerbsDetailActivity.showContent render the herb's HTML rather
        // than a category list.
        intent.putExtra("isFromHome", 0)
        startActivity(intent)
    }

    /**
     * herbCategory and herb are passed unchanged into each HerbsAdCallback for the exit dialog.
     * Once the content exists, they decide the next step: if both are non-null, loadData runs
     * again, and otherwise herb opens through openDetail.
     */
    fun loadContent(herbCategory: Int?, herb: Herb?) {
        binding.perText.visibility = View.VISIBLE
        binding.perText.text = getString(R.string.msgPreparingData) + " " + 0 + "%"

        try {
            // The content directory under filesDir decides whether a download is needed. With no
            // active network, the exit dialog is shown instead.
            if (!File("${this.filesDir.absolutePath}/content").exists()) {
                val connMgr: ConnectivityManager =
                    this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connMgr.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                    // The observers are bound to this activity's lifecycle and replace those of
                    // an earlier attempt, whose failure is cleared. A loadStatus of 100 (the
                    // content is there) re-runs loadData, and any other value shows the network
                    // error text.
                    MyGetDataService.loadStatus.removeObservers(this)
                    MyGetDataService.failureStatus.removeObservers(this)
                    // A LiveData hands its current value to each new observer, so without this
                    // reset a failure of 1 or 2 left from an earlier attempt would reopen the
                    // dialog at once.
                    MyGetDataService.failureStatus.value = 0
                    MyGetDataService.loadStatus.observe(this) {
                        if (it == 100) loadData()
                        else binding.perText.text = getString(R.string.msgNetworkError)
                    }

                    MyGetDataService.failureStatus.observe(this) {
                        // A failure status of 1 or 2 offers the retry dialog for the same arguments.
                        if (it == 1 || it == 2) AppUtils.showExitDialog(this, false, HerbsAdCallback(this, herbCategory, herb))
                    }

                    val intent = Intent(this, MyGetDataService::class.java)
                    startService(intent)
                } else {
                    AppUtils.showExitDialog(this, false, HerbsAdCallback(this, herbCategory, herb))
                    binding.perText.text = getString(R.string.msgNetworkError)
                }
            } else {
                binding.perText.text = getString(R.string.msgPreparingData) + " " + 0 + "%"
                binding.perText.visibility = View.GONE
                if (herbCategory != null && herb != null) loadData() else {
                    herbCategory!!
                    openDetail(herb!!)
                }
            }
        } catch (e: Exception) {
            // Any exception in these steps is printed and otherwise ignored, so the screen keeps
            // its current text and progress state.
            e.printStackTrace()
        }
    }
}
