package app.util;

import android.app.Activity;
import android.view.View;

import app.device.StatusBarUtil;

/**
 * Status bar colour and edge-to-edge layout for the full-screen pages (splash, rewards).
 */
public class StatusBarUtils {
    public static void setStatusBarColor(Activity activity, int color) {
        // The third argument is always passed as 0.
        StatusBarUtil.setStatusBarColor2(activity, color, 0);
    }

    /** Lays the content out behind the status bar. */
    public static void setFullscreenLayout(Activity activity) {
        // This replaces every system UI flag set before. LAYOUT_STABLE keeps the insets the
        // content sees fixed when the bars show or hide.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
