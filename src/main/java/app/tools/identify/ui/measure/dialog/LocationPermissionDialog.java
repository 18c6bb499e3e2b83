/*
 * Asks for fine location permission and then for GPS to be on, reporting the outcome through
 * finishWithResult. requestLocationPermission is the entry point, reached through
 * onPermissionAction: with the permission already held it checks GPS, otherwise it runs the system
 * request. A permanent denial opens the permission settings page under request code 5000, and GPS
 * off opens the system location settings under code 2000; onActivityResult handles both returns. A
 * 5000 return with permission granted but GPS off chains into the 2000 path, so true is reported
 * only when both permission and GPS are on.
 */
package app.tools.identify.ui.measure.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.history.PermissionSettings;

import annotations.NonNull2;
import annotations.NonNull3;

import app.pub.identify.R;

/**
 * @brief 定位权限申请弹窗
 */
public class LocationPermissionDialog extends BasePermissionFragment {

    @Override
    public void initView() {

    }

    @Override
    public String getTipText() {
        return getString(R.string.pub_identify_compass_location_permission_tip);
    }

    @Override
    public void onPermissionAction() {
        requestLocationPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull3 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 5000 is the one passed to PermissionSettings.requestSettings below, so this branch
        // runs on return from the permission settings page.
        if (requestCode == 5000) {
            // 权限设置页返回，检查定位权限以及GPS是否开启
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (isGpsEnabled()) {
                    finishWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                finishWithResult(false);
            }
        } else if (requestCode == 2000) {
            // 定位设置界面返回
            // 校验GPS状态
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                finishWithResult(false);
            }
        }
    }

    /**
     * Queries LocationManager for the GPS provider only; network-based location being on does not
     * count as enabled here.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager)
                getContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * 定位权限请求
     *
     */
    public void requestLocationPermission() {
        // 先检测定位权限
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 检测GPS是否开启
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            // Read before request() so it reflects the state before the system prompt appears;
            // onDenied uses it to tell a permanent denial from one the user can still be asked
            // about.
            final boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                            // 检测GPS是否开启
                            if (isGpsEnabled()) {
                                finishWithResult(true);
                            } else {
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever,
                                             @NonNull @NonNull2 List<String> permissionsDenied) {
                            // Example: if the permission is in permissionsDeniedForever and no
                            // rationale was due before asking, the settings page opens; any other
                            // denial reports false at once.
                            boolean contains = permissionsDeniedForever.size() > 0;
                            if (contains && !showRationale) {
                                PermissionSettings.getInstance().requestSettings(LocationPermissionDialog.this, 5000);
                            } else {
                                // 申请权限失败
                                finishWithResult(false);
                            }
                        }
                    })
                    .request();
        }
    }

    /**
     * 跳转到系统的定位设置界面
     */
    public void openLocationSettings() {
        Intent locationIntent = new Intent();
        locationIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 2000 routes the return to the GPS-only branch of onActivityResult.
        startActivityForResult(locationIntent, 2000);
    }


}
