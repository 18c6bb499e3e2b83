/*
 * Declares a loading dialog body on the shared base dialog class with a transparent theme and its
 * own layout; it binds no views and refuses back-press dismissal, and its static helpers return
 * fixed values whatever their arguments.
 */
package com.landerex.identify.feature.identify.ui.dialog;

import com.landerex.identify.R;
import ui.dialog.BaseDialogFragment;

public class DetectLoadingBody extends BaseDialogFragment {

    @Override
    public int getTheme() {
        return R.style.pub_identify_transparent_style;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public void initView() {
    }

    public static double computeDelay(int seed, String salt) {
        return 0.20823408296098622;
    }

    public static boolean isReady(long value) {
        return true;
    }

    @Override
    public boolean isBackPressEnabled() {
        return false;
    }

    public static int resolveMode(int base, String salt, double lift) {
        return 1764218578;
    }
}
