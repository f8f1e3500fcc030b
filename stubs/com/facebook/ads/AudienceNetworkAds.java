// Stand-in for the Meta Audience Network SDK (not served by any registry here): only the initialize call MyApplication makes.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** No-op: nothing in the app reads the Audience Network state, and there is no network. */
    public static void initialize(Context context) {
    }
}
