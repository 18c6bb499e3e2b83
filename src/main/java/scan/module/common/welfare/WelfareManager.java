/*
 * Gives the main screen its welfare configuration. loadConfigFor calls back at once, on the
 * caller's thread, with null, and only when the activity is still alive and a callback is given.
 * Otherwise the callback is never called.
 */
package scan.module.common.welfare;

import android.app.Activity;

import java.lang.ref.WeakReference;

import welfare.WelfareInfo;

/**
 * 主页面的福利配置：配置由服务端下发，这里没有可用的配置，回调时传 null，主页面继续执行任务队列
 */
public class WelfareManager {

    private static final WelfareManager INSTANCE = new WelfareManager();
    /**
     * A weak reference, so the attached activity can still be garbage-collected. release clears
     * it.
     */
    private WeakReference<Activity> activityRef;

    public interface ConfigCallback {
        void onConfig(WelfareInfo welfare);
    }

    public static WelfareManager getInstance() {
        return INSTANCE;
    }

    public void attachActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void loadConfigFor(Activity activity, ConfigCallback callback) {
        if (activity != null && !activity.isFinishing() && callback != null) {
            callback.onConfig(null);
        }
    }

    public void release() {
        activityRef = null;
    }
}
