/*
 * Declares a loading dialog that only gives BaseDialogFragment its layout resource. Its initView
 * is empty, so no views are looked up and no listeners are set on the inflated layout.
 */
package app.pub.identify.feature.identify.dialog.audit;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

/**
 * 识别加载弹窗
 */
public class LoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_loading;
    }

    @Override
    public void initView() {
    }

    public static int resolveCode(boolean z, String s, float f) {
        return 1048695239;
    }

    public static String buildLabel(double d, boolean z, int i, float f) {
        return "gimcjlyylu";
    }

    public static int calcCode(String s, float f, boolean z) {
        return 1902501270;
    }

    public static void reset() {
    }

}
