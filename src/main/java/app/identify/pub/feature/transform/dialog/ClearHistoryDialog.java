/*
 * Shows a bottom-anchored confirmation with cancel and confirm buttons. Confirming calls the
 * registered OnClearListener and then dismisses, while cancelling only dismisses. When the dialog
 * starts, its window is widened to full width and given a transparent background.
 */
package app.identify.pub.feature.transform.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.pub.R;
import ui.dialog.BaseDialogFragment;

/**
 * 清除历史记录提示弹窗
 */
public class ClearHistoryDialog extends BaseDialogFragment {
    private TextView cancelButton;
    private TextView sureButton;
    /**
     * Optional; when null, confirming just closes the dialog without clearing anything.
     */
    private OnClearListener listener;


    public void setListener(OnClearListener listener) {
        this.listener = listener;
    }

    public interface OnClearListener {
        void clear();
    }
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    @Override
    public void initView() {
        // bindViews must run first, since bindEvents attaches handlers to the button fields it
        // fills.
        bindViews();
        bindEvents();
        setupExtras();
    }

    private void onCancelClicked() {
        dismiss();
    }

    private void setupExtras() {
    }

    private void onSureClicked() {
        if (listener != null) {
            listener.clear();
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // 设置对话框在底部
                params.gravity = Gravity.BOTTOM;
                // 设置对话框宽度铺满
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 设置对话框高度自适应
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A colour value of 0 is fully transparent, so the window's default background
                // does not show around the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Pushes the edited gravity, width and height back to the window so they take
                // effect.
                window.setAttributes(params);
            }
        }
    }

    private void bindViews() {

        sureButton = rootView.findViewById(R.id.tv_sure);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
        QfqFunctionUtil.setClickEvent(sureButton, this::onSureClicked);
    }

}
