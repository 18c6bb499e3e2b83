/*
 * Shows a loading layout with a transparent theme; it has no views to bind, so initView does
 * nothing.
 */
package app.identify.pub.feature.transform.dialog;

import app.identify.pub.R;
import ui.dialog.BaseDialogFragment;

/**
 * 加载页
 */
public class LoadingDialog extends BaseDialogFragment {

    @Override
    public int getTheme() {
        return R.style.pub_identify_transparent_style;
    }
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    @Override
    public void initView() {

    }

}
