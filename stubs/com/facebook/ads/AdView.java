// Stand-in for the Meta Audience Network SDK (not served by any registry here): the banner view, a plain grey
// placeholder of the banner's height that answers its listener as a served ad would, with no network.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    /**
     * The placement ID is ignored here, while the real Audience Network AdView uses it to choose
     * which ad unit to request.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight(Math.round(size.heightDp * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Reports the banner loaded and its impression on the main thread. */
    public void loadAd() {
        // This never calls onError, unlike the real SDK, which reports a failed load through that
        // callback.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
                listener.onLoggingImpression(this);
            }
        });
    }
}
