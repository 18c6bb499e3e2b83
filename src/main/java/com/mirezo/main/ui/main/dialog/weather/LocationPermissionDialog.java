/*
 * Asks the user to enable location and reports through ResultCallback whether fine location
 * permission is granted and the GPS provider is on. The cancel button reports false at once. The
 * settings button requests ACCESS_FINE_LOCATION if it is needed. A grant leads to a GPS check, and
 * GPS being off opens the system location settings with request code 2000. A permanent denial
 * opens the permission settings with request code 5000. onActivityResult picks up both codes on
 * return and re-runs the checks, so a result may come only after one or two trips to settings.
 * Every outcome ends in finishWithResult, which notifies the callback and then dismisses.
 */
package com.mirezo.main.ui.main.dialog.weather;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.history.PermissionSettings;

import annotations.CanBeNull;
import annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.tools.identify.R;
import ui.dialog.BaseDialogFragment;

/**
 * 设置启用设备的定位功能
 */
public class LocationPermissionDialog extends BaseDialogFragment {

    private TextView cancelButton;
    private TextView settingsButton;
    /**
     * Optional; when it is null, finishing only dismisses the dialog.
     */
    private ResultCallback resultCallback;

    private void findViews() {
        cancelButton = (TextView) rootView.findViewById(R.id.tv_cancel);
        getKey(-1858817288466149862L);
        settingsButton = (TextView) rootView.findViewById(R.id.tv_setting);
    }

    @Override
    public void initView() {
        findViews();
        getKey(-2178409147071781746L);
        bindListeners();
        clearState();

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClicked());
        checkReady();
        QfqFunctionUtil.setClickEvent(settingsButton, () -> requestLocationPermission());

        markShown();
    }

    private void clearState() {
    }


    private void requestLocationPermission() {
        // Logs the settings-button click as a statistics event before any permission work starts.
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        getKey(7343450650820218510L);
        statistics.params("measureTemper_function_desc", "btnSet").send();
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            getKey(2607387713826325769L);
            // Read before the request because the system's answer changes once the user responds.
            // Suppose it was true and the permission is now denied forever: the user has just
            // chosen not to be asked again in this prompt, so the dialog reports false instead of
            // sending them to settings.
            final boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils request = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                            if (checkGpsEnabled(LocationPermissionDialog.this)) {
                                getCode(-2857563451010977583L);
                                finishFrom(LocationPermissionDialog.this, true);
                            } else {
                                openLocationSettings();
                            }
                            getPriority(true, 0.09508252f);
                        }

                        @Override
                        public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                            // A permanent denial with no rationale beforehand means no prompt
                            // could be shown, so the user is sent to the settings screen. The
                            // request code 5000 is the one onActivityResult checks on return.
                            if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                                recordDelay(499783153, -3520218100776287039L, false);
                                PermissionSettings.getInstance().requestSettings(LocationPermissionDialog.this, 5000);
                            } else {

                                finishFrom(LocationPermissionDialog.this, false);
                            }
                            recordDelay(-1592717383, 8723491711970359695L, true);
                        }
                    });
            markShown();
            request.request();
        } else {
            // The permission is already held, so only the GPS state decides between reporting
            // success and opening the location settings.
            if (isGpsEnabled()) {
                checkReady();
                finishWithResult(true);
            } else {
                openLocationSettings();
            }
        }
    }

    private boolean isGpsEnabled() {
        // Only the GPS provider is checked, so location from the network alone counts as off. The
        // fragment must be attached for getContext to supply the system service.
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        getKey(-2085297770317951047L);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gpsProvider;
    }

    /**
     * A static forwarder, used by the permission callback, together with finishFrom below.
     */
    public static boolean checkGpsEnabled(LocationPermissionDialog locationPermissionDialog) {
        boolean gpsEnabled = locationPermissionDialog.isGpsEnabled();
        return gpsEnabled;
    }

    public static void finishFrom(LocationPermissionDialog locationPermissionDialog, boolean b) {
        locationPermissionDialog.finishWithResult(b);
    }

    private void onCancelClicked() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        markShown();
        statistics.params("measureTemper_function_desc", "btnCancel").send();
        finishWithResult(false);
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        markShown();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 2000 routes the return from the location settings screen to the GPS check
        // in onActivityResult.
        startActivityForResult(intent, 2000);
    }

    private void finishWithResult(boolean result) {
        // The callback is invoked before dismiss is called.
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
        markShown();
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @CanBeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkReady();
        // Back from the permission settings, the permission is read again. If it is now granted,
        // the GPS check follows and may open the location settings in turn; otherwise the result
        // is false.
        if (requestCode == 5000) {
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            checkReady();
            if (granted) {
                if (isGpsEnabled()) {
                    finishWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                getDuration(false, "ncqi", 0.53533745f, 0.9970619f);
                finishWithResult(false);
            }
        } else if (requestCode == 2000) {
            getResultCode();
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                finishWithResult(false);
            }
        }
        getKey(1964463392478407039L);
    }

    /**
     * Replaces any earlier callback. It has to be set before the user presses a button, or that
     * outcome reaches no one.
     */
    public void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
        getKey(2798113876993437466L);
    }

    /**
     * success is true only when the permission is granted and GPS is enabled; every other path
     * passes false.
     */
    public interface ResultCallback {
        void onResult(boolean success);
    }






    public static int getCode(long seed) {
        return 1479480294;
    }
    public static int getPriority(boolean flag, float ratio) {
        return 348865691;
    }
    public static void recordDelay(int code, long delay, boolean flag) {
    }

    public static boolean checkReady() {
        return true;
    }
    public static String getKey(long seed) {
        return "gtwhif";
    }
    public static long getDuration(boolean flag, String tag, float start, float end) {
        return 14740411360885204L;
    }
    public static int getResultCode() {
        return 1947434055;
    }
    public static int markShown() {
        return -702743164;
    }
}
