package app.listeners

import android.app.UiModeManager
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import app.dialog.AppUtils
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import i0.m0_2
import i0.n0_2
import i0.q0_2
import i0.r0_2
import i0.s0_2
import i0.t0
import r2.y_2
import app.scheduling.ReviewFlowCallback

abstract class BaseAdActivity : e.g_2() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Resets "reviewCount" and starts a review flow only when the stored count exceeds 2 (3 or
     * more). A missing key reads as 0, so nothing happens. The count is never incremented here.
     */
    fun requestReviewIfDue(editor: SharedPreferences.Editor, prefs: SharedPreferences) {
        val count = prefs.getInt("reviewCount", DEFAULT_VALUE)

        if (count > 2) {
            editor.putInt("reviewCount", DEFAULT_VALUE)
            // commit() writes synchronously, so the reset is saved before the flow starts, even if
            // the flow later fails.
            editor.commit()
            val manager = w3.f_2(w3.i_2(applicationContext ?: this))
            val reviewService = manager.a
            val logger = w3.i_2.c
            logger.a("requestInAppReview (%s)", reviewService.b)
            val flow: y_2<Any?>
            if (reviewService.a == null) {
                // No usable Play Store service: the flow fails right away
                val noArgs = arrayOfNulls<Any>(0)
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e(
                        "PlayCore",
                        x3.g_2.b(logger.a, "Play Store app is either not installed or not the official version", *noArgs)
                    )
                }
                // With no service, the flow is created already failed, so the listener attached
                // below still runs on this path.
                val exception = w3.a_2()
                flow = y_2()
                flow.m(exception)
            } else {
                val completion = r2.j_2<Any?>()
                val connection = reviewService.a
                val request = w3.g_2(reviewService, completion, completion)
                // Both blocks lock on connection.f. The completion is added to connection.e before
                // the request is posted below.
                synchronized(connection.f) {
                    connection.e.add(completion)
                    val pending = completion.a
                    val removal = androidx.appcompat.widget.l_2(connection, completion)
                    pending.b.a(r2.r_2(r2.k_2.a, removal))
                    pending.q()
                }
                synchronized(connection.f) {
                    // getAndIncrement returns the previous value, so this logs only from the
                    // second call on.
                    if (connection.k.getAndIncrement() > 0) {
                        val connectionLogger = connection.b
                        val noArgs = arrayOfNulls<Any>(0)
                        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                            Log.d("PlayCore", x3.g_2.b(connectionLogger.a, "Already connected to the service.", *noArgs))
                        }
                    }
                }
                connection.a().post(x3.j_2(connection, completion, request))
                flow = completion.a
            }
            // The same listener is attached on both branches, so it sees failure as well as
            // success.
            val listener = ReviewFlowCallback(manager, this)
            flow.b.a(r2.r_2(r2.k_2.a, listener))
            flow.q()
        }
    }

    /**
     * Does nothing on a TV or before UnityAds has initialized. There is no retry here.
     */
    fun loadInterstitialAd() {
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        // If the user is on a TV, don't run ad
        if (uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            if (UnityAds.isInitialized()) {
                UnityAds.load(
                    "Interstitial_Android",
                    AppUtils.adLoadListener
                )
            }
        }
    }

    fun showBanner(container: FrameLayout) {
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        // If the user is on a TV, don't run ad
        if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            return
        }

        // Initialize the banner views
        val bv = BannerView(this, "Banner_Android", UnityBannerSize(320, 50))
        bv.listener = AppUtils.bannerListener

        // Only load ads on non-TV devices
        val currentUiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        if (currentUiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            bv.load()

            // Clearing the container first means repeated calls leave only one banner in it.
            container.removeAllViews()
            val bannerLayout = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            bannerLayout.gravity = Gravity.CENTER
            bv.layoutParams = bannerLayout
            container.addView(bv)
        }
    }

    /**
     * Does nothing unless AppUtils.adLoaded is set. A call before the ad loads is simply dropped.
     */
    fun showInterstitialAd() {
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        // If the user is on a TV, don't run ad
        if (uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            if (AppUtils.adLoaded) {
                UnityAds.show(
                    this,
                    "Interstitial_Android",
                    UnityAdsShowOptions(),
                    AppUtils.adShowListener
                )
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Window styling failures are only printed, so creation still continues.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Insets controller picked by the running API level
                run {
                    val currentWindow = window
                    window.decorView
                    val sdk = Build.VERSION.SDK_INT
                    val controller = if (sdk >= Build.VERSION_CODES.R) t0(currentWindow)
                    else if (sdk >= Build.VERSION_CODES.O) s0_2(currentWindow)
                    else if (sdk >= Build.VERSION_CODES.M) r0_2(currentWindow)
                    else q0_2(currentWindow)
                    controller.v(true)
                }
                run {
                    val currentWindow = window
                    window.decorView
                    val sdk = Build.VERSION.SDK_INT
                    val controller = if (sdk >= Build.VERSION_CODES.R) t0(currentWindow)
                    else if (sdk >= Build.VERSION_CODES.O) s0_2(currentWindow)
                    else if (sdk >= Build.VERSION_CODES.M) r0_2(currentWindow)
                    else q0_2(currentWindow)
                    controller.u(true)
                }
            }

            // Transparent status bar.
            window.statusBarColor = Color.TRANSPARENT

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // requestWindowFeature must run before any content is set, so it stays ahead of
        // super.onCreate and subclass layouts.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Lets content extend into the display cutout on the short edges.
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        window.run { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) n0_2.a(this, false) else m0_2.a(this, false) }

        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        // Portrait is locked only off TV; TVs keep their own orientation.
        if (uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Declared final, so subclasses cannot override these.
     */
    public final override fun onDestroy() {
        super.onDestroy()
    }

    public final override fun onPause() {
        super.onPause()
    }
}
