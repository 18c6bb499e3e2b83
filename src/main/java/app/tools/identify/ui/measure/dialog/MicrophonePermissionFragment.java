/*
 * Microphone permission dialog. Confirm requests the MICROPHONE permission group through
 * PermissionUtils and closes with true if it is granted. On a denial it either closes with false
 * or opens the app settings with request code 6000. After settings, onActivityResult checks the
 * grant again and closes with that result.
 */
package app.tools.identify.ui.measure.dialog;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.history.PermissionSettings;

import nullness.MaybeNull;
import nullness.NotNull;

import app.tools.identify.R;

public class MicrophonePermissionFragment extends BasePermissionFragment {
    @Override
    public String getTipText() {
        return getString(R.string.pub_identify_microphone_permission_tip);
    }

    /**
     * Empty because BasePermissionFragment does all view setup in onViewCreated.
     */
    @Override
    public void initView() {

    }

    @Override
    public void onPermissionAction() {
        requestMicrophonePermission();
    }

    /**
     * 申请麦克风权限
     */
    private void requestMicrophonePermission(){
        // Read before request(), because the request itself can change this flag. Together with
        // the denial lists, it decides between opening settings and closing.
        boolean shouldShowPermissionTip = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
        PermissionUtils.permission("MICROPHONE").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                finishWithResult(true);
            }

            @Override
            public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                // Opens settings only when the permission is denied forever and no rationale was
                // due before the request. A forever-denial right after a rationale was due, or an
                // ordinary denial, closes with false.
                if(permissionsDeniedForever.size() > 0 && !shouldShowPermissionTip){
                    PermissionSettings.getInstance().requestSettings(MicrophonePermissionFragment.this, 6000);
                }else {
                    finishWithResult(false);
                }
            }
        }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6000 must match the code passed to requestSettings. The result comes from isGranted, not
        // from resultCode, and then goes through finishWithResult.
        if(requestCode == 6000){
            boolean isGranted = PermissionUtils.isGranted("MICROPHONE");
            finishWithResult(isGranted);
        }
    }
}
