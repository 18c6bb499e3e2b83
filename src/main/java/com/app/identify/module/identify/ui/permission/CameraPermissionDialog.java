/*
 * Camera permission dialog pinned to the top of the screen, with two buttons. Refusing reports
 * false and closes it. Allowing runs the inherited permission request, whose outcome reaches the
 * listener.
 */
package com.app.identify.module.identify.ui.permission;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;

public class CameraPermissionDialog extends CameraPermissionBase {
    private TextView notAllowButton;
    private TextView allowButton;

    /**
     * Views must be found before the click handlers are attached, because the handlers act on
     * those fields.
     */
    @Override
    public void initView() {
        findViews();
        setClickListeners();
    }

    private void findViews() {
        notAllowButton = rootView.findViewById(R.id.tv_not_allow);
        allowButton = rootView.findViewById(R.id.tv_allow);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(notAllowButton, this::onNotAllowClick);
        QfqFunctionUtil.setClickEvent(allowButton, this::onAllowClick);
    }


    private void onNotAllowClick() {
        notifyResult(false);
    }

    private void onAllowClick() {
        requestCameraPermission();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart, once the dialog exists. A null dialog or window
        // leaves the default size.
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.TOP;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The width is the screen width less 32 dp. On a 1080 px screen at density 3 that
                // gives 1080 - 96 = 984 px.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }
}
