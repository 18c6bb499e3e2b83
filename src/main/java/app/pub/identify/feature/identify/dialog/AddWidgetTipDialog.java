/*
 * Bottom-aligned prompt offering to pin the scan app widget to the home screen. initView finds the
 * close icon and the add button and wires them. Each click logs an addWidgets_function statistics
 * event with its own description and then dismisses. onDismiss notifies the ClosableCallback given
 * through setResource, and onStart restyles the window each time the dialog starts.
 */
package app.pub.identify.feature.identify.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import support.ClosableCallback;

import annotations.NonNull2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.ui.scan.ui.widget.ScanAppWidgetProvider;
import ui.dialog.BaseDialogFragment;
import app.pub.identify.R;

public class AddWidgetTipDialog extends BaseDialogFragment {

    private ImageView closeIcon;        // 关闭图标
    private TextView confirmButton;     // 确认添加按钮
    /**
     * Set through setResource; if it is null, dismissal notifies no one.
     */
    private ClosableCallback callback;

    private void onAddClicked() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "btnAdd").send();

        // The widget provider starts the pin request with this fragment's context before the
        // dialog closes.
        ScanAppWidgetProvider.requestPinWidget(getContext());
        dismiss();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClicked);                // 关闭点击
        QfqFunctionUtil.setClickEvent(confirmButton, this::onAddClicked);               // 添加点击
    }

    private void onCloseClicked() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "winClose").send();
        dismiss();
    }

    private void initViews() {
        closeIcon = rootView.findViewById(R.id.iv_close);       // 获取关闭图标
        confirmButton = rootView.findViewById(R.id.tv_operation);   // 获取确认添加按钮
    }

    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        // Runs before super.onDismiss, so the callback hears of the dismissal whether it came from
        // the add button, the close icon or elsewhere.
        if (callback != null) {
            callback.close();                                      // 通知关闭回调
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // dialog comes from the base class; if it or its window is missing, the default window
        // layout is kept.
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            final WindowManager.LayoutParams lp = window.getAttributes(); // 获取窗口属性
            lp.gravity = Gravity.BOTTOM;                                  // 底部显示
            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, giving a full-width strip
            // sized to its content.
            lp.width = -1;                                                // 宽度占满
            lp.height = -2;                                               // 高度自适应
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置透明背景
            window.setAttributes(lp);                                     // 应用属性
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;     // 返回布局
    }

    @Override
    public void initView() {
        initViews();                 // 初始化视图
        initListeners();             // 初始化监听器
    }

    public void setResource(ClosableCallback callback) {
        this.callback = callback;                     // 设置回调
    }
}
