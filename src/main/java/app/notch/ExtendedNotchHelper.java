/*
 * Detects a display cutout through the platform DisplayCutout API, using the decor view's root
 * insets (API 28). apply lets the base controller run first; only when a cutout is found does it
 * set the window never to lay out into the cutout area. applyFullscreen always allows drawing into
 * short-edge cutouts. getCutoutHeight reports the top safe inset, so callers get 0 whenever insets
 * or the cutout are unavailable.
 */
package app.notch;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.util.List;

import app.ui.statusbar.BaseStatusBarController;
import app.ui.statusbar.StatusBarListener;

public class ExtendedNotchHelper extends BaseStatusBarController {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void apply(Activity activity, final StatusBarListener listener) {
        super.apply(activity, listener);
        // hasCutout reads the root insets, so the mode change is skipped when this runs before the
        // decor view is attached.
        if (!hasCutout(activity.getWindow())) return;
        WindowManager.LayoutParams layoutParams = activity.getWindow()
                .getAttributes();
        // NEVER keeps content below the cutout in the normal, non-fullscreen layout.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(layoutParams);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getCutoutHeight(Window window) {
        View decorView = window.getDecorView();
        WindowInsets windowInsets = decorView.getRootWindowInsets();
        // Root insets are null while the decor view is not attached to a window, so the height is
        // reported as 0 then.
        if (windowInsets == null) {
            return 0;
        }
        DisplayCutout cutout = windowInsets.getDisplayCutout();
        if (cutout != null) {
            List<Rect> rects = cutout.getBoundingRects();
            if (rects == null) {
                return 0;
            }
        } else {
            return 0;
        }
        // The top safe inset in pixels: a cutout whose safe inset top is 84 yields 84. Side and
        // bottom insets are ignored.
        return cutout.getSafeInsetTop();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasCutout(Window window) {
        View decorView = window.getDecorView();
        WindowInsets windowInsets = decorView.getRootWindowInsets();
        if (windowInsets == null) {
            return false;
        }
        DisplayCutout cutout = windowInsets.getDisplayCutout();
        if (cutout != null) {
            List<Rect> rects = cutout.getBoundingRects();
            // Only a non-null cutout with a non-null bounding-rect list counts as a cutout; the
            // list's size is not checked.
            if (rects != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void applyFullscreen(Activity activity, StatusBarListener listener) {
        super.applyFullscreen(activity, listener);
        WindowManager.LayoutParams layoutParams = activity.getWindow()
                .getAttributes();
        // Set whatever hasCutout would report, so a fullscreen window gets short-edges mode even
        // when no cutout was detected.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
    }
}
