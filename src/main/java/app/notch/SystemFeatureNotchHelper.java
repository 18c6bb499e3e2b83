/*
 * Reports a cutout when the package manager declares a system feature whose name is decoded at
 * runtime. If the feature is present, apply runs the base controller and then adds a status bar
 * view through WindowCompat. getCutoutHeight returns the status bar height in that case and 0
 * otherwise. applyAndReset maps to this apply, and the padding and fullscreen overrides pass
 * straight to the base controller.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.ui.statusbar.BaseStatusBarController;
import app.ui.statusbar.StatusBarListener;
import strings.StringDecoder;
import util.threads.WindowCompat;

public class SystemFeatureNotchHelper extends BaseStatusBarController {
    private static final String DEFAULT_KEY = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void apply(Activity activity, StatusBarListener listener) {
        super.apply(activity, listener);
        if (hasCutout(activity.getWindow())) {
            WindowCompat.addStatusBarView(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) return 0;
        Context context = window.getContext();
        return WindowCompat.getStatusBarHeight(context);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasCutout(Window window) {
        // A null window reports no cutout, which also makes getCutoutHeight return 0 before it
        // touches the context.
        if (window == null) return false;
        PackageManager pm = window.getContext().getPackageManager();
        if (pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{})))
            return true;
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyPadding(Activity activity, StatusBarListener listener) {
        super.applyPadding(activity, listener);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyAndReset(Activity activity, StatusBarListener listener) {
        // Calls only this class's apply, so the base controller's applyAndReset does not run.
        apply(activity, listener);
    }

    @Override
    public void applyFullscreen(Activity activity, StatusBarListener listener) {
        super.applyFullscreen(activity, listener);
    }
}
