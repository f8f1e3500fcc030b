/*
 * Base activity for screens that show Unity ads and can prompt for a Play review.
 * loadInterstitialAd must run before showInterstitialAd, which shows only once AppUtils.adLoaded
 * is true. showBanner puts a banner into a container the caller passes in. Every ad path is
 * skipped on a TV. onCreate sets up the window before the content exists, and requestReviewIfDue
 * reads and resets a stored counter.
 */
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.dialog.AppUtils
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import com.google.android.play.core.review.ReviewManagerFactory
import app.scheduling.ReviewFlowCallback

abstract class BaseAdActivity : AppCompatActivity() {

    companion object {
        /**
         * Used as the default when reviewCount is absent and as the value the counter is reset to.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * The flow is requested only when reviewCount exceeds 2. A count of 3 triggers it, while 0, 1
     * or 2 do nothing. The counter is reset to 0 and committed first, so the next prompt needs the
     * count to pass 2 again.
     */
    fun requestReviewIfDue(editor: SharedPreferences.Editor, prefs: SharedPreferences) {
        val count = prefs.getInt("reviewCount", DEFAULT_VALUE)

        if (count > 2) {
            editor.putInt("reviewCount", DEFAULT_VALUE)
            editor.commit()
            // Falls back to the activity itself if applicationContext is null.
            val manager = ReviewManagerFactory.create(applicationContext ?: this)
            val flow = manager.requestReviewFlow()
            val listener = ReviewFlowCallback(manager, this)
            // The request is asynchronous, and its outcome goes to ReviewFlowCallback along with
            // the manager and this activity.
            flow.addOnCompleteListener(listener)
        }
    }

    /**
     * The load is skipped on TV and when the SDK is not yet initialized. Its outcome is reported
     * to AppUtils.adLoadListener.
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

    /**
     * Each call builds a new 320x50 banner, starts its load and swaps it into the container. It
     * returns early on TV.
     */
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

            // Clearing the container first leaves a single banner after repeated calls.
            container.removeAllViews()
            val bannerLayout = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            // The banner spans the full width and is centered within it.
            bannerLayout.gravity = Gravity.CENTER
            bv.layoutParams = bannerLayout
            container.addView(bv)
        }
    }

    /**
     * Does nothing on TV or while AppUtils.adLoaded is false, so a call made before any load has
     * finished shows nothing.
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

    /**
     * The window styling runs before super.onCreate. The try block means a styling failure only
     * prints a stack trace and does not stop the activity from being created.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Insets controller picked by the running API level
                run {
                    val controller = WindowInsetsControllerCompat(window, window.decorView)
                    // Dark status and navigation bar icons are used because the status bar is made
                    // transparent below.
                    controller.isAppearanceLightStatusBars = true
                }
                run {
                    val controller = WindowInsetsControllerCompat(window, window.decorView)
                    controller.isAppearanceLightNavigationBars = true
                }
            }

            window.statusBarColor = Color.TRANSPARENT

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Must run before any content is set. Android rejects window features requested after
        // that.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later, the window may draw into the display cutout along the short
            // edges.
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // The layout is drawn edge-to-edge, so subclass layouts must handle system insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        if (uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            // Phones and tablets are locked to portrait, while TVs keep their default orientation.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * These final overrides only call super, so subclasses cannot replace onDestroy or onPause.
     */
    public final override fun onDestroy() {
        super.onDestroy()
    }

    public final override fun onPause() {
        super.onPause()
    }
}
