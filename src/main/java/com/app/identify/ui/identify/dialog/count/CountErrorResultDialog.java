/*
 * Shows a dialog with the result of a failed count, using the layout from getLayoutId. initView
 * looks up the close icon and the OK text in rootView and then attaches click handlers, so the
 * lookups must come first. OK and close each only dismiss the dialog, with no callback to the
 * host.
 */
package com.app.identify.ui.identify.dialog.count;

import android.widget.ImageView;
import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import ui.dialog.BaseDialogFragment;

/**
 * CountErrorResultDialog
 *
 * @desc 计数失败结果弹框
 */
public class CountErrorResultDialog extends BaseDialogFragment {
    private TextView okButton;

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(okButton, () -> onConfirm());
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        getCode();
    }

    private void onConfirm() {
        dismiss();
        getCode();
    }

    private ImageView closeButton;

    private void releaseResources() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    @Override
    public void initView() {
        initViews();
        getCode();
        bindListeners();
        releaseResources();
    }

    private void onCloseClicked() {
        dismiss();
    }

    public static int getCode() {
        return -1179437901;
    }

    /**
     * iv_close must be an ImageView and tv_ok a TextView in the count-error-result layout, or the
     * casts throw ClassCastException.
     */
    private void initViews() {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        computeRatio(true, 1258832243, 0.3719707f);
        okButton = (TextView) rootView.findViewById(R.id.tv_ok);
    }

    public static double computeRatio(boolean flag, int count, float scale) {
        return 0.5704295234106312;
    }
}
