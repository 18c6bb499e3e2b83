/*
 * Two-button dialog that reuses the camera permission flow. Disagreeing reports false and closes
 * it. Agreeing starts the inherited camera request, whose result goes to the listener.
 */
package com.app.identify.module.identify.ui.permission;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;

public class CertificationPermissionDialog extends CameraPermissionBase {
    private TextView disagreeText;
    private TextView agreeText;

    @Override
    public void initView() {
        findViews();
        setClickListeners();
    }

    private void findViews() {
        disagreeText = rootView.findViewById(R.id.tv_disagree);
        agreeText = rootView.findViewById(R.id.tv_agree);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(disagreeText, this::onDisagreeClick);
        QfqFunctionUtil.setClickEvent(agreeText, this::onAgreeClick);
    }

    private void onDisagreeClick() {
        notifyResult(false);
    }

    private void onAgreeClick() {
        // No result is sent here. The listener hears from the permission callback or, after a trip
        // to settings, from onActivityResult.
        requestCameraPermission();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }
}
