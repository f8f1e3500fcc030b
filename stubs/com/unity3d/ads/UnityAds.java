// Stand-in for the Unity Ads SDK (not served by any registry here): UnityAds with only the members this app calls; no network, answers as a served ad would.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { NOT_INITIALIZED }

    public enum UnityAdsShowError { NOT_INITIALIZED }

    public enum UnityAdsShowCompletionState { COMPLETED, SKIPPED }

    private static volatile boolean initialized;

    private UnityAds() {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Marks the SDK initialized and reports completion on the main thread. */
    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        // The game ID and test mode are ignored, and onInitializationFailed is never called; the
        // real SDK can report an initialization failure.
        post(() -> {
            initialized = true;
            if (listener != null) listener.onInitializationComplete();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Reports the ad loaded (or not initialized) on the main thread. */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        boolean ready = initialized;
        post(() -> {
            if (listener == null) return;
            if (ready) {
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NOT_INITIALIZED,
                        "Unity Ads is not initialized");
            }
        });
    }

    /** Reports the ad started and watched to completion on the main thread. */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
                            IUnityAdsShowListener listener) {
        boolean ready = initialized;
        post(() -> {
            if (listener == null) return;
            if (ready) {
                listener.onUnityAdsShowStart(placementId);
                // This always reports COMPLETED, with no ad shown and no click reported; the real
                // SDK plays an ad in the activity and can report SKIPPED.
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            } else {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED,
                        "Unity Ads is not initialized");
            }
        });
    }
}
