package adlistener;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.main.module.ui.base.MainBaseActivity;

/**
 * 主页面的登录结果监听：登录结果交给主页面继续初始化
 */
public class ResultListener implements app.session.ResultListener {

    /**
     * Weak reference, so a pending login result does not keep the activity alive.
     */
    private final WeakReference<Activity> activityRef;
    private final boolean isToNews;

    public ResultListener(Activity activity, boolean isToNews) {
        this.activityRef = new WeakReference<>(activity);
        this.isToNews = isToNews;
    }

    @Override
    public void onResult(boolean success) {
        Activity activity = activityRef.get();
        // The result is dropped if the activity was collected, is finishing, or is not a
        // MainBaseActivity.
        if (activity instanceof MainBaseActivity && !activity.isFinishing()) {
            ((MainBaseActivity) activity).refreshSetup(isToNews, success);
        }
    }

    /**
     * Errors are ignored; refreshSetup runs only from onResult.
     */
    @Override
    public void onError(String msg) {
    }
}
