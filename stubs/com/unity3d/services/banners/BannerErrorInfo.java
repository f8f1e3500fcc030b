// Stand-in for the Unity Ads SDK (not served by any registry here): banner error info, whose errorCode and errorMessage this app logs.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public final String errorCode;
    public final String errorMessage;

    public BannerErrorInfo(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
