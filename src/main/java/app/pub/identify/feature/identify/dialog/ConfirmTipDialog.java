/*
 * Two-button confirmation dialog whose tip, confirm label and optional cancel label are supplied
 * through showTip before it is shown. initView finds the views, clones the parent's constraints
 * into a ConstraintSet, binds the clicks, and then refreshContent applies the texts. Confirm and
 * cancel each report to ConfirmCallback and then dismiss.
 */
package app.pub.identify.feature.identify.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

public class ConfirmTipDialog extends BaseDialogFragment {
    private static final String TAG = ConfirmTipDialog.class.getSimpleName();

    private ConstraintLayout parentLayout; // 父布局
    private TextView tipView;              // 提示文本
    private TextView confirmButton;        // 确认按钮
    private TextView cancelButton;         // 取消按钮
    private CharSequence tipText;          // 提示内容
    private CharSequence operationText;    // 确认按钮文案
    private CharSequence cancelText;       // 取消按钮文案
    private ConfirmCallback callback;      // 操作回调
    /**
     * Cloned from parentLayout in initViews; refreshContent changes the cancel button's visibility
     * through it and applies it back to the layout.
     */
    private ConstraintSet constraintSet;   // 约束集合


    private void initViews() {
        parentLayout = rootView.findViewById(R.id.cl_parent); // 获取父布局
        tipView = rootView.findViewById(R.id.tv_tip);         // 获取提示文本
        confirmButton = rootView.findViewById(R.id.tv_operation); // 获取确认按钮
        cancelButton = rootView.findViewById(R.id.tv_cancel);    // 获取取消按钮
        constraintSet = new ConstraintSet();                      // 创建约束集
        // Cloning must happen after the views are found and before refreshContent, which calls
        // applyTo on this set.
        constraintSet.clone(parentLayout);                        // 克隆父布局约束
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked); // 绑定确认点击
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);   // 绑定取消点击
    }

    private void refreshContent() {
        tipView.setText(tipText);                     // 设置提示文本
        confirmButton.setText(operationText);         // 设置确认文案
        // Null or empty cancel text hides the cancel button, leaving a single confirm button.
        if (StringUtils.isEmpty(cancelText)) {
            constraintSet.setVisibility(cancelButton.getId(), View.GONE); // 无取消文案则隐藏
        } else {
            constraintSet.setVisibility(cancelButton.getId(), View.VISIBLE); // 显示取消按钮
            cancelButton.setText(cancelText);                      // 设置取消文案
        }
        // Visibility is set on the ConstraintSet rather than on the view, so it takes effect only
        // when applied to the layout here.
        constraintSet.applyTo(parentLayout);                      // 应用约束变化
    }

    private void onConfirmClicked() {
        if (callback != null) {
            callback.confirm();                                   // 回调确认
        }
        dismiss();                                                // 关闭对话框
    }

    private void onCancelClicked() {
        // close is called from the cancel button; onDismiss is not overridden in this class, so
        // other ways of closing do not call it here.
        if (callback != null) {
            callback.close();                                     // 回调取消/关闭
        }
        dismiss();                                                // 关闭对话框
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip; // 返回布局
    }

    @Override
    public void initView() {
        initViews();                       // 初始化视图
        bindClicks();                      // 绑定点击事件
        refreshContent();                  // 刷新内容
    }

    public void showTip(FragmentManager manager, String tag, CharSequence content, CharSequence operation,
                       CharSequence cancel) {
        // These texts are only stored here; initView reads them once the dialog's view is created,
        // and showing happens through super.show with the given tag.
        tipText = content;                           // 设置提示文本
        operationText = operation;                   // 设置确认文案
        cancelText = cancel;                         // 设置取消文案
        super.show(manager, tag);                    // 显示对话框
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;                    // 设置回调
    }

    public interface ConfirmCallback {
        void confirm();                            // 确认回调
        void close();                              // 关闭回调
    }
}
