/*
 * One shared instance serves the whole process. Only activity creation is acted on: each activity
 * that is a LifecycleOwner gets its own observer, which holds this tracker.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Registered by the application: it hands every activity's lifecycle an ActivityLifecycleObserver.
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final LifecycleTracker INSTANCE = new LifecycleTracker();

    public static LifecycleTracker getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // An activity that is not a LifecycleOwner gets no observer and is not tracked.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new ActivityLifecycleObserver(this));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
