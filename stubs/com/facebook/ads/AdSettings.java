// Stand-in for the Meta Audience Network SDK (not served by any registry here): the test device setting, a no-op.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    /** No-op: the stand-in serves no real ads, so every device is a test device. */
    public static void addTestDevice(String deviceHash) {
    }
}
