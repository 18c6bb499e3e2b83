/*
 * Static screen helpers: notch detection from the decor view's window insets, and bar heights
 * taken from BarUtils.
 */
package display;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

import com.blankj.utilcode.util.BarUtils;

/**
 * 刘海屏判断与状态栏/导航栏高度
 */
public class ScreenUtils {

    public static boolean hasNotch(Activity activity) {
        // DisplayCutout exists only from Android 9 (P), so earlier versions always report no
        // notch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // Root insets are null while the decor view is not attached, and that also counts as no
        // notch.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    public static int getStatusBarHeight(Activity activity) {
        // The activity argument is not used here, nor in getNavigationBarHeight.
        return BarUtils.getStatusBarHeight();
    }

    public static int getNavigationBarHeight(Activity activity) {
        return BarUtils.getNavBarHeight();
    }
}
