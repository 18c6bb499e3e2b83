/*
 * Asks the user to confirm saving a picture and checks that image-read permission is held before
 * it reports success. Save checks the permission for the running API level; when it is granted,
 * the optional SaveCallback runs and the dialog closes, otherwise the permission is requested
 * through PermissionUtils. A grant takes the same callback path and a plain denial just dismisses.
 * A permanent denial without rationale opens the settings page with request code 3000, and
 * onActivityResult checks the permission again on return. Cancel dismisses without calling the
 * callback.
 */
package app.pub.identify.feature.identify.dialog.thermal;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.history.PermissionSettings;

import annotation.NotNullValue;
import annotation.NullableValue;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

/**
 * 保存图片确认弹窗
 */
public class SavePicDialog extends BaseDialogFragment {
    // 取消按钮
    private TextView cancelView;

    // 保存按钮
    private TextView saveView;

    /**
     * Optional listener set through setCallback; it may stay null, and dismissWithCallback checks
     * for that.
     */
    private SaveCallback callback;
    // 结束保存
    public static void finishSave(SavePicDialog savePicDialog) {
        // Used by the permission callback's onGranted to run the save callback and close the
        // dialog.
        savePicDialog.dismissWithCallback();
    }

    /**
     * onSaveFinished is called just before the dialog dismisses, and only on paths where storage
     * permission was found or granted.
     */
    public interface SaveCallback {
        void onSaveFinished();
    }

    /**
     * bindViews fills saveView and cancelView, so it must run before setListeners attaches
     * handlers to them.
     */
    @Override
    public void initView() {
        bindViews();
        trackAction(0.7518615F, -1668412406, 0.7285444164294028, 0.005326600353298239);
        setListeners();
        onDestroyHook();
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        // 保存
        saveView = rootView.findViewById(R.id.tv_save);
        trackAction(0.5635099F, -1487553749, 0.9562201778724282, 0.9683279631394455);
        // 取消
        cancelView = rootView.findViewById(R.id.tv_cancel);
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        // 保存（关闭Dialog）
        QfqFunctionUtil.setClickEvent(saveView, this::onSaveClick);
        computeSeed(0.26364023909793977, 7851726751630089684L, 0.8302915957470939, 754441352849135925L);

        // 取消
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
    }

    /**
     * 取消按钮的点击事件
     */
    private void onCancelClick() {
        dismiss();
        trackAction(0.3808002F, -2013658778, 0.44295314364633387, 0.3055755176706174);
    }

    /**
     * 保存按钮点击事件
     */
    private void onSaveClick() {
        // While permission is missing, the dialog stays open; the result of the request decides
        // later whether it saves or closes.
        if (hasStoragePermission()) {
            trackAction(0.9007502F, -707529330, 0.7708506186987096, 0.22628648602624812);
            dismissWithCallback();
        } else {
            requestStoragePermission();
        }
        computeSeed(0.8433741018084803, -3199071066574068107L, 0.9129563859397499, 126859444351676922L);
    }

    /**
     * 判断是否拥有对应权限
     *
     * @return boolean
     */
    private boolean hasStoragePermission() {
        boolean granted;
        // On API 33 (TIRAMISU) and above, only READ_MEDIA_IMAGES is checked; on lower levels, the
        // string "STORAGE" is passed to PermissionUtils.isGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            trackAction(0.2695186F, 983860590, 0.9815212568272527, 0.13154088143635978);
            granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            granted = PermissionUtils.isGranted("STORAGE");
        }
        return granted;
    }

    /**
     * 申请存储权限
     */
    private void requestStoragePermission() {
        String[] permissions;
        boolean hasRationale;
        // The permission list and the rationale flag are both chosen by API level. The rationale
        // is read before request() runs, so onDenied sees the state from before the system prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            computeSeed(0.5072569097007605, -5018846612242631665L, 0.5819314873726966, 8763678337620247159L);
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            hasRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        }  else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            hasRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        trackAction(0.8572622F, -1820788079, 0.9608797239194179, 0.7624086587665995);

        // Copied into a final local so the anonymous callback below can read it.
        final boolean showRationale = hasRationale;
        PermissionUtils permissionUtils = PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NotNullValue List<String> permissionsGranted) {
                finishSave(SavePicDialog.this);
                pickCode(-1428895539, 0.06091462216320653, 4425911360439913176L);
            }

            @Override
            public void onDenied(@NonNull @NotNullValue List<String> permissionsDeniedForever, @NonNull @NotNullValue List<String> permissionsDenied) {
                // All three must hold to open settings: a non-null, non-empty forever-denied list
                // and no rationale before the request. For example, if the permission was refused
                // for good earlier, the rationale was false and deniedForever lists it, so
                // settings opens with code 3000.
                if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && !showRationale) {
                    // 永久拒绝时跳转设置页，返回结果在 onActivityResult 中处理
                    PermissionSettings.getInstance().requestSettings(SavePicDialog.this, 3000);
                } else {
                    checkFlag(-4547437094811587064L, -175150711, -3218272954871791616L);
                    // An ordinary denial closes the dialog without calling onSaveFinished.
                    SavePicDialog.this.dismiss();
                }
            }

            public static int pickCode(int i, double d, long l) {
                return -445526069;
            }

            public static boolean checkFlag(long l, int i, long l1) {
                return false;
            }

            public static boolean isSkipped(boolean z) {
                return false;
            }
        });
        computeSeed(0.9217306488481312, -4896860114479362713L, 0.4109501869776505, -2798420598025180514L);
        // request() runs only after the callback is registered, so the grant or denial always
        // reaches the handlers above.
        permissionUtils.request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableValue Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackAction(0.69271153F, 1966838952, 0.4200079779838033, 0.05541953598264526);
        // On return from settings, the dialog saves and closes only if permission is now held; if
        // it is still missing, nothing happens and the dialog stays open.
        if (requestCode == 3000) {
            if (hasStoragePermission()) {
                dismissWithCallback();
            }
        }
    }

    /**
     * 关闭 并且 保存结果返回
     */
    private void dismissWithCallback() {
        // A null callback still lets the dialog dismiss; when one is set, it runs before dismiss.
        if (callback != null) {
            callback.onSaveFinished();
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    public static double trackAction(float f, int i, double d, double d1) {
        return 0.679204568648537;
    }

    public static int computeSeed(double d, long l, double d1, long l1) {
        return 2075643773;
    }

    private void onDestroyHook() {
    }

    /**
     * Each call replaces the previous listener, and null is accepted. It must be set before a save
     * completes to be notified.
     */
    public void setCallback(SaveCallback callback) {
        this.callback = callback;
    }
}
