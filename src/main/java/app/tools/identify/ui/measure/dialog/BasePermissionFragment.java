/*
 * Common dialog for asking for one permission. After the view is created, it binds the tip,
 * confirm and cancel views, wires their clicks and fills the tip from getTipText. A subclass
 * supplies the tip and onPermissionAction, which runs on confirm, and reports the outcome through
 * finishWithResult. Cancel reports false straight away. finishWithResult notifies the optional
 * PermissionListener before dismissing.
 */
package app.tools.identify.ui.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nullness.MaybeNull;
import nullness.NotNull;

import permissionresult.PermissionListener;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.tools.identify.R;
import ui.dialog.BaseDialogFragment;

public abstract class BasePermissionFragment extends BaseDialogFragment {

    //提示
    private TextView tipText;
    //确认
    private TextView grantedButton;
    //取消
    private TextView cancelButton;

    private PermissionListener resultCallback;

    /**
     * The order matters: the fields must be bound before the listeners and the tip text use them.
     * rootView comes from BaseDialogFragment.
     */
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @MaybeNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupListeners();
        updateTipText();
    }

    /**
     * 绑定视图
     * 查找并初始化布局中的所有视图控件
     */
    private void bindViews() {
        tipText = rootView.findViewById(R.id.tv_permission_tip);
        grantedButton = rootView.findViewById(R.id.tv_granted);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
    }

    /**
     * 设置事件监听器
     * 配置确认和取消按钮的点击事件
     */
    private void setupListeners() {
        // Each view is null-checked, so a layout missing one of the ids just skips that button or
        // the tip.
        if(cancelButton != null){
            QfqFunctionUtil.setClickEvent(cancelButton, () -> {
                onCancel();
            });
        }
        if(grantedButton != null){
            QfqFunctionUtil.setClickEvent(grantedButton, () -> {
                onGrant();
            });
        }
    }

    /**
     * 更新提示文本
     * 显示权限说明信息
     */
    private void updateTipText() {
        if(tipText != null){
            tipText.setText(getTipText());
        }
    }

    /**
     * 处理取消操作
     * 关闭对话框并返回失败结果
     */
    private void onCancel() {
        finishWithResult(false);
    }

    /**
     * 处理确认授权操作
     * 执行具体权限申请动作
     */
    private void onGrant() {
        onPermissionAction();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    /**
     * 权限执行
     */
    public abstract void onPermissionAction();

    /**
     * 权限提醒语
     *
     * @return 权限提示语
     */
    public abstract String getTipText();

    /**
     * 设置权限结果回调监听器
     * 
     * @param listener 权限结果监听器
     */
    public void setResultCallback(PermissionListener listener) {
            // The listener is optional. With none set, finishWithResult only dismisses. A later
            // call replaces the earlier listener.
            resultCallback = listener;
    }

    /**
     * 携带结果关闭弹窗
     *
     * @param isPermission 是否权限通过
     */
    public void finishWithResult(boolean isPermission) {
        // The listener gets the result before dismiss is requested. With no listener, the outcome
        // is dropped and the dialog still closes.
        if(resultCallback != null){
            resultCallback.onResult(isPermission);
        }
        dismiss();
    }
}
