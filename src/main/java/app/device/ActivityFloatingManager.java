/*
 * Shows a reward banner on each activity as it is created, by registering this object for
 * application-wide activity lifecycle callbacks. init registers the callbacks. onActivityCreated
 * builds the banner once and hands it to AdTrackingHub.AdViewHelper to attach to each valid
 * activity. onActivityDestroyed, release, destroy and hideFloatingView all go through
 * removeFloatingView, which detaches the banner from the last remembered activity and unregisters
 * the callbacks. The shared state is the banner instance and a weak reference to its latest host
 * activity.
 */
package app.device;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.ad.splash.AdTrackingHub;
import ui.widget.RewardView;

public class ActivityFloatingManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Stays null if the application context cannot be cast; every register and unregister step
     * then does nothing.
     */
    private Application application;
    /**
     * Weak, so the manager does not keep a destroyed activity alive; it holds only the most recent
     * host.
     */
    private WeakReference<Activity> activityRef;
    private View floatingView;

    public ActivityFloatingManager(Context context) {
        try {
            application = (Application) context.getApplicationContext();
        } catch (Throwable e) {
        }
    }

    /**
     * 初始化
     */
    public void init() {
        registerCallbacks();
    }

    /**
     * 销毁方法
     */
    public void release() {
        removeFloatingView();
    }

    /**
     * 注册生命周期回调
     */
    private void registerCallbacks() {
        // Unregistering first means calling init twice does not register this object twice.
        removeFloatingView();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * 显示浮动视图
     *
     * @param activity 当前 Activity
     */
    private void showFloatingView(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
        // The banner is built only once, with the first host activity as its context, and the same
        // view is passed to every later activity.
        if(floatingView == null) {
            // 初始化浮动视图
            floatingView = new RewardView(activity);
            // 设置浮动视图参数
            int wh = ScreenUtils2.dp2px(activity, 246);
            int hi = ScreenUtils2.dp2px(activity, 67);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(wh, hi);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin = ScreenUtils2.dp2px(activity, 100);
            floatingView.setLayoutParams(params);
        }
        AdTrackingHub.AdViewHelper.attach(activity, floatingView);
    }

    /**
     * 显示浮动视图
     */
    public void onForeground()
    {
        makeVisible();
    }

    /**
     * 移除浮动视图
     */
    public void hideFloatingView() {
        removeFloatingView();
    }

    /**
     * Only changes visibility and attaches nothing, so it has effect only after a banner has been
     * built.
     */
    private void makeVisible()
    {
        if(floatingView != null)
        {
            floatingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 移除浮动视图
     */
    private void removeFloatingView() {
        // With no remembered activity there is nothing to detach, but the callbacks are still
        // unregistered below.
        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null && floatingView != null) {
                AdTrackingHub.AdViewHelper.detach(activity, floatingView);
            }
            activityRef.clear();
            activityRef = null;
        }
        // Because of this, once any path reaches here, no further activity gets the banner until
        // init is called again.
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    /**
     * 销毁
     */
    public void destroy() {
        removeFloatingView();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (AdTrackingHub.AdViewHelper.isActivityValid(activity)) {
            showFloatingView(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Destroying any valid activity, not only the current host, detaches the banner and stops
        // further lifecycle tracking.
        if (AdTrackingHub.AdViewHelper.isActivityValid(activity)) {
            removeFloatingView();
        }
    }
}
