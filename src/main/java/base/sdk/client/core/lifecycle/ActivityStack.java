/*
 * Tracks live activities in creation order through lifecycle callbacks registered once in init.
 * The top is therefore the most recently created activity still alive, not necessarily the resumed
 * one. The list methods are synchronized on the singleton so that lookups and lifecycle updates do
 * not interleave.
 */
package base.sdk.client.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录存活的 Activity,栈顶为最近创建的一个
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStack instance = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();
    private boolean registered;

    public static ActivityStack getInstance() {
        return instance;
    }

    public synchronized void init(Application application) {
        // Registering twice would add every activity twice. Activities created before init are
        // never recorded.
        if (registered || application == null) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(this);
    }

    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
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
    public synchronized void onActivityDestroyed(Activity activity) {
        // Activity does not override equals, so this removes the exact instance wherever it sits
        // in the list.
        activities.remove(activity);
    }
}
