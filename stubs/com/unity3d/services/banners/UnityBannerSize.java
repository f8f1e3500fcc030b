// Stand-in for the Unity Ads SDK (not served by any registry here): banner size, only constructed by this app.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
