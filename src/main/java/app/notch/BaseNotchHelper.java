/*
 * Gives the no-cutout behaviour of the status bar controller: cutout height is always 0 and
 * hasCutout is always false. Both apply methods hand straight off to the base controller and make
 * no cutout-specific window changes.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import app.ui.statusbar.BaseStatusBarController;
import app.ui.statusbar.StatusBarListener;

public class BaseNotchHelper extends BaseStatusBarController {
    @Override
    public int getCutoutHeight(Window window) {
        return 0;
    }

    @Override
    public boolean hasCutout(Window window) {
        return false;
    }

    @Override
    public void apply(Activity activity, StatusBarListener statusBarListener) {
        super.apply(activity, statusBarListener);
    }

    @Override
    public void applyFullscreen(Activity activity, StatusBarListener statusBarListener) {
        super.applyFullscreen(activity, statusBarListener);
    }
}
