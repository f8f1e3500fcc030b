/*
 * Registers the shared LifecycleTracker for activity lifecycle callbacks and initializes the
 * Audience Network ads SDK when the app starts.
 */
package com.pribezo.herbalhealthcare;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

import lifecycle.LifecycleTracker;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(LifecycleTracker.getInstance());
        AudienceNetworkAds.initialize(this);
    }
}
