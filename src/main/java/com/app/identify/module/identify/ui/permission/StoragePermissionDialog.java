/*
 * Storage permission dialog. The close icon reports false, and the confirm button starts the
 * inherited storage request, whose result reaches the listener. The dialog closes once a result is
 * reported.
 */
package com.app.identify.module.identify.ui.permission;

import android.widget.ImageView;
import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;

public class StoragePermissionDialog extends StoragePermissionBase {
    private TextView confirmButton;
    private ImageView closeButton;

    @Override
    public void initView() {
        findViews();
        setClickListeners();
    }

    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        confirmButton = rootView.findViewById(R.id.tv_operation);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);
    }

    private void onCloseClick() {
        notifyResult(false);
    }

    private void onConfirmClick() {
        // The dialog stays open until the permission callback or the return from settings reports
        // a result.
        requestStoragePermission();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }
}
