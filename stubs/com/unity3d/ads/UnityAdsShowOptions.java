// Stand-in for the Unity Ads SDK (not served by any registry here): show options, only constructed empty by this app.
package com.unity3d.ads;

public class UnityAdsShowOptions {
    public UnityAdsShowOptions() {
    }
}
