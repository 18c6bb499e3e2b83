/*
 * Dialog base that asks for camera access, reports one yes/no result to an optional listener and
 * then closes itself. Subclasses wire their buttons to requestCameraPermission or notifyResult. A
 * permanent denial opens the settings screen instead, and onActivityResult reads the grant again
 * when the user comes back.
 */
package com.app.identify.module.identify.ui.permission;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import annotations.NonNullValue;
import annotations.NullableValue;

import ui.dialog.BaseDialogFragment;

import listener.OnResultListener;

import app.history.PermissionSettings;

public abstract class CameraPermissionBase extends BaseDialogFragment {

    private OnResultListener resultListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableValue Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 30001 must match the request code passed to requestSettings below. On return the grant
        // is read again, and resultCode is not used.
        if (requestCode == 30001) {
            notifyResult(PermissionUtils.isGranted(PermissionConstants.CAMERA));
        }
    }

    public void requestCameraPermission() {

        // Read before the prompt so that onDenied can compare the state before this request with
        // the denial reported after it.
        boolean permissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        PermissionUtils.permission(PermissionConstants.CAMERA).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNullValue List<String> permissionsGranted) {
                notifyResult(true);
            }

            @Override
            public void onDenied(@NonNull @NonNullValue List<String> permissionsDeniedForever, @NonNull @NonNullValue List<String> permissionsDenied) {
                // Settings opens only when the library reports a permanent denial and no rationale
                // was due before the prompt. Any other denial reports false at once.
                if (permissionsDeniedForever.size() > 0 && !permissionRationale) {
                    PermissionSettings.getInstance().requestSettings(CameraPermissionBase.this, 30001);
                } else {
                    notifyResult(false);
                }
            }


        }).request();
    }

    /**
     * The listener may be null. The dialog is dismissed on every call, so reporting a result
     * always closes it.
     */
    public void notifyResult(boolean b) {
        if (resultListener != null) {
            resultListener.onResult(b);
        }
        dismiss();
    }

    public void setResultListener(OnResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
