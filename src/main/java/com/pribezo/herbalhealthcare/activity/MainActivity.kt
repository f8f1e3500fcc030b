/*
 * Home screen that shows a grid of thirteen fixed categories and a card with a random tip, and
 * starts the content download when the local content folder is missing. onCreate builds the grid,
 * attaches MainItemListener and ClickActionListener, and calls showRandomTip. When content is not
 * downloaded, showRandomTip falls back to loadContent, which observes MyGetDataService's LiveData
 * before starting the service; once content exists it opens the pending category or shows a tip.
 * openCategory counts opens toward an interstitial ad on non-TV devices and routes by category id
 * to HerbsActivity or HerbsDetailActivity. A local broadcast receiver, registered only between
 * onStart and onStop, fills the tip card when a download finishes and the card is still hidden.
 */
package com.pribezo.herbalhealthcare.activity

import ads.AdCounter
import android.app.UiModeManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.TipsBinding
import app.dialog.AppUtils
import app.listeners.BaseAdActivity
import app.listeners.DataProgressObserver
import app.listeners.MainAdCallback
import app.listeners.MainItemListener
import app.listeners.UnityAdsInitListener
import app.scheduling.ProgressListener
import app.ui.ClickActionListener
import adapter.CategoryGridAdapter
import com.pribezo.herbalhealthcare.R
import com.pribezo.herbalhealthcare.service.MyGetDataService
import com.unity3d.ads.UnityAds
import callbacks.RetryCallback
import model.Category
import model.Herb
import java.io.File
import java.util.Random

class MainActivity : BaseAdActivity() {

    /**
     * Inflated in onCreate; the receiver, showRandomTip and loadContent all read it, so none of
     * them may run before onCreate has assigned it.
     */
    lateinit var binding: TipsBinding

    /**
     * Editor and reader for the same default SharedPreferences; openCategory reads reviewCount
     * through shar and writes it through sha, so both must be set before the first category click.
     */
    lateinit var sha: SharedPreferences.Editor
    lateinit var shar: SharedPreferences
    /**
     * Filled in onCreate with ids 1 to 13; the id alone decides which screen openCategory opens.
     */
    var categories: ArrayList<Category> = ArrayList()
    lateinit var bManager: LocalBroadcastManager
    /**
     * Tip currently on the card; only the content branch of showRandomTip assigns it.
     */
    lateinit var tipsData: Herb
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bManager = LocalBroadcastManager.getInstance(this)
        binding.apply {
            val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
            // On a television UI the title layout takes the initial focus so remote navigation has
            // a starting point.
            val tvModeEnabled = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

            if (tvModeEnabled) {
                relTitleLayout!!.requestFocus()
            }

            // Here only the presence of this folder decides whether a download is started.
            val filePath = filesDir.absolutePath + "/content"

            if (!File(filePath).exists()) {
                val netInfo:NetworkInfo?  =(getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                if (netInfo != null && netInfo.isConnectedOrConnecting) {
                    // The observer is attached before startService so that progress from this run
                    // reaches the screen.
                    MyGetDataService.loadStatus.observe(this@MainActivity, ProgressListener(3,this@MainActivity))
                    startService(Intent(this@MainActivity, MyGetDataService::class.java))
                }
            }


            // Set before any click can reach openCategory, which needs both for reviewCount.
            this@MainActivity.sha = PreferenceManager.getDefaultSharedPreferences(this@MainActivity).edit()
            this@MainActivity.shar = PreferenceManager.getDefaultSharedPreferences(this@MainActivity)

            // Either fills the tip card or, when content is missing, starts loading or shows the
            // exit dialog.
            showRandomTip()

            // The ids must match the groups in openCategory: 1 opens HerbsActivity with images, 2
            // to 5 and 8 open it without images, and 6, 7 and 9 to 13 open HerbsDetailActivity.
            val data1 = Category().apply {
                id = 1
                name = getString(R.string.ayurvedicHerbs)
                imageRes = R.drawable.ic_ayurvedic_herbs
            }
            categories.add(data1)
            val data2 = Category().apply {
                id = 2
                name = getString(R.string.allDisease)
                imageRes = R.drawable.ic_all_disease
            }
            categories.add(data2)
            val data3 = Category().apply {
                id = 3
                name = getString(R.string.beautyTips)
                imageRes = R.drawable.ic_beauty_tips
            }
            categories.add(data3)
            val data4 = Category().apply {
                id = 4
                name = getString(R.string.childCare)
                imageRes = R.drawable.ic_child_care
            }
            categories.add(data4)
            val data5 = Category().apply {
                id = 5
                name = getString(R.string.commonDisease)
                imageRes = R.drawable.ic_common_cisease
            }
            categories.add(data5)
            val data6 = Category().apply {
                id = 6
                name = getString(R.string.improvingMemory)
                imageRes = R.drawable.ic_improving_memory
            }
            categories.add(data6)
            val data7 = Category().apply {
                id = 7
                name = getString(R.string.infertility)
                imageRes = R.drawable.ic_infertility
            }
            categories.add(data7)
            val data8 = Category().apply {
                id = 8
                name = getString(R.string.painDisease)
                imageRes = R.drawable.ic_pain_disease
            }
            categories.add(data8)
            val data9 = Category().apply {
                id = 9
                name = getString(R.string.sexualWeakness)
                imageRes = R.drawable.ic_sexual_weakness
            }
            categories.add(data9)
            val data10 = Category().apply {
                id = 10
                name = getString(R.string.skinCare)
                imageRes = R.drawable.ic_skin_care
            }
            categories.add(data10)
            val data11 = Category().apply {
                id = 11
                name = getString(R.string.vitaminsProblems)
                imageRes = R.drawable.ic_vitamins_problems
            }
            categories.add(data11)
            val data12 = Category().apply {
                id = 12
                name = getString(R.string.weightGain)
                imageRes = R.drawable.ic_weight_gain
            }
            categories.add(data12)
            val data13 = Category().apply {
                id = 13
                name = getString(R.string.weightLos)
                imageRes = R.drawable.ic_weight_los
            }
            categories.add(data13)


            val adapter = CategoryGridAdapter(this@MainActivity)
            adapter.listener = MainItemListener(this@MainActivity)
            categoryRecycler.adapter = adapter
            adapter.submitList(categories)
            adapter.notifyDataSetChanged()

            clickListener = ClickActionListener(3,this@MainActivity)

            // Applies the pending binding of clickListener immediately rather than on the next
            // frame.
            executePendingBindings()


        }
        // Unity Ads is initialised only off television, matching openCategory, which also counts
        // toward ads only off television.
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        if (uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            UnityAds.initialize(
                applicationContext, "YOUR_UNITY_GAME_ID", false, UnityAdsInitListener(this)
            )
        }
    }

    /**
     * Receives the local "fileDownloaded" broadcast that is registered in onStart; any other
     * action is ignored.
     */
    val fileDownloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "fileDownloaded") {

                // A visible card already shows a tip, so only a hidden card is filled and a tip on
                // screen is not replaced.
                if (binding.cardLayout.visibility == View.GONE) {
                    showRandomTip()
                }
            }
        }
    }

    /**
     * Opens the screen for a tapped category, first counting the tap toward an interstitial ad,
     * then choosing the target activity and extras from data.id.
     */
    fun openCategory(data: Category) {


        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        val tvModeEnabled = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

        // Off television, each call increments the shared AdCounter. On the third call (count 1,
        // 2, 3) the count resets to 0, and the interstitial is shown and the next one loaded only
        // if AppUtils.adLoaded is set. If no ad is loaded at that moment, that chance is skipped,
        // not deferred.
        if (!tvModeEnabled) {
            // Increment count
            AdCounter.count++

            if (AdCounter.count == 3) {
                // Reset count
                AdCounter.count = 0
                    if (AppUtils.adLoaded) {
                        showInterstitialAd()
                        loadInterstitialAd()

                }

            }
        }
            // Ids outside 1 to 13 match no branch, so nothing is opened, although the ad counter
            // has already moved.
            when (data.id) {
                1, 2, 3, 4, 5, 8 -> {
                    if (data.id == 1) {
                        val ayurvedic = Intent(this@MainActivity, HerbsActivity::class.java)
                        ayurvedic.putExtra("categoryName", data.name)
                        ayurvedic.putExtra("categoryId", data.id)
                        ayurvedic.putExtra("imgDisplay", 1)
                        startActivity(ayurvedic)

                    } else {
                        // reviewCount rises by one on every open except id 1. commit writes
                        // synchronously, so the next read sees the new value; for example, a
                        // stored 4 becomes 5.
                        val count = shar.getInt("reviewCount", 0)
                        sha.putInt("reviewCount", count + 1)
                        sha.commit()
                        val intent = Intent(this@MainActivity, HerbsActivity::class.java)
                        intent.putExtra("categoryName", data.name)
                        intent.putExtra("categoryId", data.id)
                        intent.putExtra("imgDisplay", 0)
                        startActivity(intent)
                    }

                }

                6, 7, 9, 10, 11, 12, 13 -> {
                    val count = shar.getInt("reviewCount", 0)
                    sha.putInt("reviewCount", count + 1)
                    sha.commit()
                    // Detail categories get isFromHome 1 and no imgDisplay extra, unlike the
                    // HerbsActivity branches.
                    val intent = Intent(this@MainActivity, HerbsDetailActivity::class.java)
                    intent.putExtra("categoryName", data.name)
                    intent.putExtra("isFromHome", 1)
                    intent.putExtra("categoryId", data.id)
                    startActivity(intent)

                }

            }
    }
    /**
     * Picks the card's content in three cases: content missing with network starts loadContent
     * without a pending category, content missing without network shows the exit dialog, and
     * otherwise a random tip is drawn and shown.
     */
    fun showRandomTip() {
        if (!AppUtils.isContentDownloaded(this) && AppUtils.isNetworkConnected(this)) {
            loadContent(null, null)
        } else if (!AppUtils.isContentDownloaded(this) && !AppUtils.isNetworkConnected(this)) {
            AppUtils.showExitDialog(this, false, MainAdCallback(this, null, null))
        } else {
            binding.apply {
                cardLayout.visibility = View.VISIBLE
                tipsDescText.visibility = View.VISIBLE
                val herbrecipe: ArrayList<Herb> = ArrayList()
                // The list comes from AppUtils.loadHerbsList under the key hh_home_header_tips;
                // herbs must be non-null or the !! below throws.
                val tipsDatas = AppUtils.loadHerbsList(this@MainActivity, "hh_home_header_tips")
                herbrecipe.addAll(tipsDatas.herbs!!)
                // Index 0 is never picked
                val randomIndex = Random().nextInt((herbrecipe.size - 1) - 1 + 1) + 1
                // The bound works out to nextInt(size - 1) + 1, which gives indices 1 to size - 1;
                // with 82 herbs it picks 1 to 81. The list needs at least two herbs, because
                // nextInt(0) throws IllegalArgumentException.
                tipsData = herbrecipe.get(randomIndex)
                perText.text = tipsData.name
                tipsNameText.text = tipsData.description
                // The image is chosen by index ranges, so it depends on the order of entries in
                // the tip list; any index above 80, for example 81, gets the placeholder.
                tipsImage.setImageResource(
                    when (randomIndex) {

                        in 0..7 -> R.drawable.acidity
                        in 8..11 -> R.drawable.asthma
                        12 -> R.drawable.baldness
                        in 13..16 -> R.drawable.cervical_spondylosis
                        in 17..19 -> R.drawable.common_cold
                        in 20..24 -> R.drawable.constipation
                        in 25..29 -> R.drawable.cough
                        in 30..33 -> R.drawable.dandruff
                        in 34..40 -> R.drawable.dark_circle
                        in 41..44 -> R.drawable.dehydration
                        45 -> R.drawable.diarrhea
                        46 -> R.drawable.fatigue
                        in 47..48 -> R.drawable.fever
                        in 49..52 -> R.drawable.grey_hair
                        in 53..54 -> R.drawable.hair_fall
                        in 55..56 -> R.drawable.headache
                        57 -> R.drawable.heat_stroke
                        58 -> R.drawable.height_gain
                        in 59..60 -> R.drawable.indigestion
                        61 -> R.drawable.itching
                        in 62..64 -> R.drawable.joint_pain
                        in 65..66 -> R.drawable.muscle_pain
                        in 67..69 -> R.drawable.pimples
                        in 70..73 -> R.drawable.sneezing
                        in 74..75 -> R.drawable.snoring
                        in 76..77 -> R.drawable.sore_throat
                        78 -> R.drawable.stomach_ache
                        79 -> R.drawable.toothache
                        80 -> R.drawable.yellow_teeth

                        else -> R.drawable.place_holder
                    }
                )
            }
        }
    }
    /**
     * Shows the progress layout, then downloads content if it is missing, or else finishes the
     * pending action. cd and data are both null when called from showRandomTip, and carry a
     * category when loading was triggered from a category.
     */
    fun loadContent(cd: Int?, data: Category?) {
        binding.apply {
            progressLayout.visibility = View.VISIBLE
            titleCategoryText.text = getString(R.string.msgPreparingData) + " 0%"
            try {
                // When the folder exists, the category opens at once if both cd and data are
                // given; otherwise the tip is refreshed.
                if (!File(filesDir.absolutePath + "/content").exists()
                ) {
                    var netInfo: NetworkInfo? =
                        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                    if (netInfo != null && netInfo.isConnectedOrConnecting) {
                        // An earlier attempt's failure is cleared, so it brings up no retry
                        // dialog for this one.
                        MyGetDataService.failureStatus.value = 0
                        // DataProgressObserver and RetryCallback are given cd and data, which
                        // carries the pending category into the progress and retry handling.
                        MyGetDataService.loadStatus.observe(
                            this@MainActivity,
                            DataProgressObserver(this@MainActivity, cd, data)
                        )
                        MyGetDataService.failureStatus.observe(
                            this@MainActivity,
                            RetryCallback(3, this@MainActivity, cd, data)
                        )


                        startService(Intent(this@MainActivity, MyGetDataService::class.java))
                    } else {

                        // Without network the dialog is shown with false as its flag, where
                        // SplashScreen passes true, and the progress text changes to the network
                        // error message.
                        AppUtils.showExitDialog(this@MainActivity, false, MainAdCallback(this@MainActivity, cd, data))
                        titleCategoryText.text = getString(R.string.msgNetworkError);
                    }
                } else {
                    if (cd != null && data != null) {
                        this@MainActivity.openCategory(data)
                    } else {
                        showRandomTip()
                    }
                }
            } catch (e: Exception) {
                // Any exception is only logged, and the progress layout stays visible.
                e.printStackTrace()
            }
        }
    }

    /**
     * Registering in onStart and removing in onStop keeps the receiver active only while the
     * activity is visible.
     */
    override fun onStart() {
        super.onStart()
        try {
            bManager.registerReceiver(fileDownloadReceiver, IntentFilter("fileDownloaded"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()

        //unregister our receiver
        bManager.unregisterReceiver(fileDownloadReceiver)
    }

}
