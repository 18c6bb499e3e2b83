/*
 * Shows the focus-success dialog; initView looks up the complete view, then bindEvents attaches
 * its click, which only dismisses the dialog.
 */
package app.tools.identify.ui.measure.dialog;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

/**
 * @brief 对焦成功弹窗
 */
public class FocusSuccessDialog extends BaseDialogFragment {

    private TextView completeView;

    @Override
    public void initView() {
        completeView = rootView.findViewById(R.id.tv_complete);
        // Must run after the lookup above, or completeView would still be null when the click is
        // set.
        bindEvents();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(completeView, this::onCompleteClick);
    }

    private void onCompleteClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_focus_success;
    }
}
