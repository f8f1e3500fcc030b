// Stand-in for the Unity Ads SDK (not served by any registry here): the initialization listener this app implements.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
