/*
 * Lifecycle callback that forwards each event to the ActivityCallback instances added to it, in
 * the order they were added. Because listeners are of the same type, they forward in turn to their
 * own listeners.
 */
package callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Activity 生命周期回调，同时转发给添加的监听
 */
public class ActivityCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * Copy-on-write, so a listener added during dispatch neither breaks the loop nor receives the
     * event in progress.
     */
    private final List<ActivityCallback> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ActivityCallback listener) {
        // Null, this instance and duplicates are rejected; adding itself would make every event
        // recurse without end.
        if (listener != null && listener != this && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityCallback l : listeners) l.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (ActivityCallback l : listeners) l.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityCallback l : listeners) l.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityCallback l : listeners) l.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityCallback l : listeners) l.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityCallback l : listeners) l.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityCallback l : listeners) l.onActivityDestroyed(activity);
    }
}
