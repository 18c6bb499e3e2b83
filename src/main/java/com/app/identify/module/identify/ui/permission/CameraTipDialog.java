/*
 * Camera permission prompt whose body text can be replaced by a message passed to the constructor.
 * Close reports false, and the action button runs the inherited camera request.
 */
package com.app.identify.module.identify.ui.permission;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;

public class CameraTipDialog extends CameraPermissionBase {

    private TextView contentText;
    private String message;
    private ImageView closeButton;
    private TextView operationButton;

    /**
     * Leaves message null, so the text from the layout is kept.
     */
    public CameraTipDialog() {
    }

    public CameraTipDialog(String message) {
        this.message = message;
    }

    @Override
    public void initView() {
        findViews();
        setClickListeners();
        // Runs after findViews because it writes to contentText.
        showMessage();
    }

    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        operationButton = rootView.findViewById(R.id.tv_operation);
        contentText = rootView.findViewById(R.id.tv_content);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClick);
    }

    private void showMessage() {
        // A null or empty message leaves the text view unchanged.
        if (!StringUtils.isEmpty(message)) {
            contentText.setText(message);
        }
    }

    private void onCloseClick() {
        // Reporting false also dismisses the dialog.
        notifyResult(false);
    }

    private void onOperationClick() {
        requestCameraPermission();
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }
}
