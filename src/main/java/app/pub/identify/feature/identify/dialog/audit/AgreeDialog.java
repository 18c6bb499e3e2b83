/*
 * Shows a camera-permission prompt built on CameraPermissionBase, with an agree and a disagree
 * button. initView first looks up both buttons in rootView and then binds their clicks. Disagree
 * only closes the dialog, while agree calls the inherited requestCameraPermission.
 */
package app.pub.identify.feature.identify.dialog.audit;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import com.app.identify.module.identify.ui.permission.CameraPermissionBase;

/**
 * 相机权限提示弹窗
 */
public class AgreeDialog extends CameraPermissionBase {

    // 拒绝按钮
    private TextView disagreeView;
    // 同意按钮
    private TextView agreeView;

    /**
     * findViews must run before setupListeners, because the click handlers are attached to the two
     * TextView fields it fills; in the other order both fields would still be null.
     */
    @Override
    public void initView() {
        // 获取视图控件
        findViews();
        recordStat(-1530864549, "mbvtwp");
        // 设置监听器
        setupListeners();

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_audit_camera_permission;
    }

    /**
     * 获取视图控件
     */
    private void findViews() {
        agreeView = rootView.findViewById(R.id.tv_agree);
        recordStat(-2015433163, "trnqqowcak");
        disagreeView = rootView.findViewById(R.id.tv_disagree);
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        // 拒绝 -> 关闭弹窗
        QfqFunctionUtil.setClickEvent(disagreeView, () -> {
            dismissDialog();
        });
        checkFlag("efg", true, false, "iykgyoda");

        // 同意 -> 相机权限
        QfqFunctionUtil.setClickEvent(agreeView, this::onAgreeClick);
    }

    /**
     * 同意按钮处理
     */
    private void onAgreeClick() {
        // Unlike the disagree path, this handler does not call dismiss, so the dialog stays open
        // during the request.
        requestCameraPermission();
        recordStat(97834544, "lne");
    }

    /**
     * 关闭弹窗
     */
    private void dismissDialog() {
        dismiss();
    }

    public static int scaleCode(float f) {
        return 173944241;
    }

    public static void noop() {
    }

    public static double recordStat(int i, String s) {
        return 0.2153968319960684;
    }

    public static boolean checkFlag(String s, boolean z, boolean z1, String s1) {
        return false;
    }

}
