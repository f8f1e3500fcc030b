/*
 * Once the Unity Ads SDK finishes initializing, this shows MainActivity's banner and starts the
 * interstitial load. That load would be skipped before initialization. A failed initialization is
 * only logged.
 */
package app.listeners

import android.util.Log
import com.pribezo.herbalhealthcare.activity.MainActivity
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

class UnityAdsInitListener(val activity: MainActivity) : IUnityAdsInitializationListener {

    override fun onInitializationComplete() {
        activity.showBanner(activity.binding.bannerContainer)
        activity.loadInterstitialAd()
    }

    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError, errorMessage: String
    ) {
        Log.e("Error", "UnityAds onInitializationFailed message $errorMessage")
    }
}
