/*
 * Dialog base that asks for image or storage read access and reports one yes/no result to a
 * listener before closing. The permission set depends on the API level: level 33 and above asks
 * only for READ_MEDIA_IMAGES, and lower levels use the library's storage group. A permanent denial
 * opens the settings screen with request code 3000. On return, onActivityResult checks the same
 * permission again.
 */
package com.app.identify.module.identify.ui.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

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

public abstract class StoragePermissionBase extends BaseDialogFragment {
    private OnResultListener resultListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableValue Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3000) {
            // This must use the same per-level permission as requestStoragePermission, otherwise a
            // grant made in settings would be read from the wrong permission.
            if (Build.VERSION.SDK_INT >= 33) {

                notifyResult(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES));
            } else {
                notifyResult(PermissionUtils.isGranted(PermissionConstants.STORAGE));
            }
        }
    }

    public void requestStoragePermission() {
        String[] permissions;

        boolean permissionRationale;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            permissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            // Below level 33 the rationale is read from READ_EXTERNAL_STORAGE alone, not from
            // every permission in the group.
            permissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // With no permissions nothing is requested and notifyResult is not called. The dialog
        // stays open and the listener gets nothing.
        if (permissions == null || permissions.length <= 0) {
            return;
        }
        boolean rationale = permissionRationale;
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNullValue List<String> permissionsGranted) {
                notifyResult(true);
            }

            @Override
            public void onDenied(@NonNull @NonNullValue List<String> permissionsDeniedForever, @NonNull @NonNullValue List<String> permissionsDenied) {
                // This follows the same rule as the camera base: settings opens only on a
                // permanent denial with no rationale before the prompt. Otherwise the result is
                // false.
                if (permissionsDeniedForever.size() > 0 && !rationale) {
                    PermissionSettings.getInstance().requestSettings(StoragePermissionBase.this, 3000);
                } else {
                    notifyResult(false);
                }
            }
        }).request();
    }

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
