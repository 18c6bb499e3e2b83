/*
 * Camera version of the permission dialog, built on CameraPermissionBase rather than
 * BasePermissionFragment. It uses the same layout and view ids. Confirm goes to
 * requestCameraPermission, cancel calls notifyResult(false), and the tip shows the camera
 * permission text.
 */
package app.tools.identify.ui.measure.dialog;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.tools.identify.R;
import com.app.identify.module.identify.ui.permission.CameraPermissionBase;

public class CameraPermissionFragment extends CameraPermissionBase {
    //提示
    private TextView tipText;
    //确认
    private TextView grantedButton;
    //取消
    private TextView cancelButton;

    /**
     * 初始化视图
     * 绑定视图、设置监听器并显示提示
     */
    @Override
    public void initView() {
        // bindViews fills the fields that setupListeners and showCameraTip use. None of them is
        // null-checked, so the layout must contain all three ids.
        bindViews();
        setupListeners();
        showCameraTip();
    }

    /**
     * 绑定视图
     * 查找并初始化布局中的所有视图控件
     */
    private void bindViews() {
        grantedButton = rootView.findViewById(R.id.tv_granted);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        tipText = rootView.findViewById(R.id.tv_permission_tip);
    }

    /**
     * 设置事件监听器
     * 配置确认和取消按钮的点击事件
     */
    private void setupListeners() {

        QfqFunctionUtil.setClickEvent(grantedButton, () -> {
            requestCameraPermission();
        });

        QfqFunctionUtil.setClickEvent(cancelButton, () -> {
            notifyResult(false);
        });
    }

    /**
     * 显示摄像头权限提示
     * 设置提示文本内容
     */
    private void showCameraTip() {
        tipText.setText(getString(R.string.pub_identify_camera_permission_tip));
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }
}
