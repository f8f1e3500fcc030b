/*
 * Observer that touches its LifecycleTracker when the owner starts or stops, and ignores every
 * other lifecycle event.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final LifecycleTracker tracker;

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        // Start and stop only require the tracker to be present.
        if (event == Lifecycle.Event.ON_START) {
            // getClass dereferences tracker, so a null tracker throws NullPointerException here,
            // and again under ON_STOP.
            tracker.getClass();
        } else if (event == Lifecycle.Event.ON_STOP) {
            tracker.getClass();
        }
    }

    public ActivityLifecycleObserver(final LifecycleTracker tracker) {
        this.tracker = tracker;
    }
}
