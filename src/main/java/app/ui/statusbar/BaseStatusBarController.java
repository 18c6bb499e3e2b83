/*
 * Default status-bar flow for the device controllers. apply sets the non-full-screen style, runs
 * the pre-created and created hooks in that order, and then reports a StatusBarState to the
 * listener. applyFullscreen skips the hooks. hasCutout and getCutoutHeight stay abstract here, so
 * each concrete subclass supplies them, and their values feed the reported state.
 */
package app.ui.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import util.threads.WindowCompat;

/**
 * 刘海屏处理的默认流程，子类按机型覆盖 hasCutout/getCutoutHeight 及各步骤
 */
public abstract class BaseStatusBarController implements StatusBarController {

    public void onActivityPreCreated(Activity activity, StatusBarListener listener) {
    }

    public void onActivityCreated(Activity activity, StatusBarListener listener) {
    }

    public void onActivityResumed(Activity activity, StatusBarListener listener) {
    }

    // 全屏，刘海区域由状态栏背景占住
    public void apply(Activity activity, StatusBarListener listener) {
        WindowCompat.setFullScreenStyle(activity.getWindow(), false);
        onActivityPreCreated(activity, listener);
        onActivityCreated(activity, listener);
        notifyListener(activity.getWindow(), listener);
    }

    /**
     * applyPortrait routes through this method while applyPadding calls apply directly, so
     * overriding it changes only the portrait path.
     */
    public void applyAndReset(Activity activity, StatusBarListener listener) {
        apply(activity, listener);
    }

    @Override
    public void applyPortrait(Activity activity, StatusBarListener listener) {
        applyAndReset(activity, listener);
    }

    @Override
    public void applyPadding(Activity activity, StatusBarListener listener) {
        apply(activity, listener);
    }

    @Override
    public void applyFullscreen(Activity activity, StatusBarListener listener) {
        WindowCompat.setFullScreenStyle(activity.getWindow(), true);
        WindowCompat.hideStatusBarView(activity.getWindow());
        notifyListener(activity.getWindow(), listener);
    }

    @Override
    public void applyDefaultStatusBar(Activity activity, StatusBarListener listener) {
        WindowCompat.setStatusBarTransparent(activity.getWindow(), listener);
    }

    @Override
    public void resetStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Clearing FLAG_FULLSCREEN and setting SYSTEM_UI_FLAG_VISIBLE, which is 0 and so drops
        // every other system UI flag, undoes both full-screen styles.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        WindowCompat.hideStatusBarView(window);
    }

    private void notifyListener(Window window, StatusBarListener listener) {
        // With no listener no state is built, so hasCutout and getCutoutHeight are not called.
        if (listener == null) {
            return;
        }
        StatusBarState state = new StatusBarState();
        state.setHeight(WindowCompat.getStatusBarHeight(window.getContext()));
        // The color field carries the cutout height and lightMode carries whether there is a
        // cutout, matching how StatusBarState documents its fields.
        state.setColor(getCutoutHeight(window));
        state.setLightMode(hasCutout(window));
        listener.onStatusBarReady(state);
    }
}
