package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches a lifecycle owner on behalf of the tracker passed to the constructor.
 */
public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final LifecycleTracker activity;

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        final LifecycleTracker tracker = this.activity;
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        // Start and stop only require the tracker to be present.
        if (event == Lifecycle.Event.ON_START) {
            tracker.getClass();
        } else if (event == Lifecycle.Event.ON_STOP) {
            tracker.getClass();
        }
    }

    public ActivityLifecycleObserver(final LifecycleTracker activity) {
        this.activity = activity;
    }
}
