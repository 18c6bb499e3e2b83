/*
 * Shows a bottom-anchored picker with camera, album and cancel buttons. Camera and album report a
 * numeric source code to the OnSelectListener and then dismiss, while cancel only dismisses. When
 * the dialog starts, its window is stretched to full width, sized to its content and given a
 * transparent background.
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
 * 选择图片弹窗
 */
public class SelectPicTipDialog  extends BaseDialogFragment {
    private TextView albumButton;
    private TextView cameraButton;
    private TextView cancelButton;
    private OnSelectListener listener;

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        /**
         * picType is 1 when the camera button is tapped and 2 for the album button; cancelling
         * never calls this.
         */
        void onPicTypeSelected(int picType);
    }
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    @Override
    public void initView() {
        bindViews();
        bindEvents();
        setupExtras();
    }

    private void onCameraClicked() {
        // With no listener set, the tap still closes the dialog, so the choice is dropped without
        // notice.
        if (listener != null) {
            listener.onPicTypeSelected(1);
        }
        dismiss();
    }

    private void setupExtras() {
    }

    private void onAlbumClicked() {
        if (listener != null) {
            listener.onPicTypeSelected(2);
        }
        dismiss();
    }

    private void onCancelClicked() {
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
                // ColorDrawable(0) is fully transparent, removing the window's default backing
                // behind the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(params);
            }
        }
    }

    private void bindViews() {

        cameraButton = rootView.findViewById(R.id.tv_camera);
        albumButton = rootView.findViewById(R.id.tv_album);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindEvents() {
        // These fields are filled by bindViews, which initView runs just before this.
        QfqFunctionUtil.setClickEvent(cameraButton, this::onCameraClicked);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClicked);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);

    }

}
