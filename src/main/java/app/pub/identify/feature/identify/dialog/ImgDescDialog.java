/*
 * Bottom sheet that shows a title and a description. showWithDesc stores both strings and shows
 * the dialog, and initView writes them into their text views. onStart pins the window to the
 * bottom edge at full width with a transparent background. The pack-up icon closes it, and so does
 * a touch outside, which isTouchOutsideCancelable allows.
 */
package app.pub.identify.feature.identify.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

public class ImgDescDialog extends BaseDialogFragment {

    private TextView nameText;
    private ImageView packImage;
    private TextView descText;

    /**
     * Kept until bindData copies them into the views; a null string shows as empty text.
     */
    private String title;
    private String desc;

    /**
     * Runs after super.onStart so the dialog and its window exist; both null checks skip the
     * sizing if either is missing.
     */
    @Override
    public void onStart() {
        super.onStart();
        defaultFloat();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                defaultFloat();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The transparent window background means only the layout's own drawing is seen,
                // not a default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attributes);
            }
        }
        defaultFloat();
    }

    /**
     * Returning true tells the base dialog that a touch outside the sheet cancels it.
     */
    @Override
    public boolean isTouchOutsideCancelable() {
        return true;
    }

    /**
     * title and desc are stored before show because bindData reads them while the view is set up.
     */
    public void showWithDesc(FragmentManager manager, String tag, String title, String desc) {
        this.title = title;
        this.desc = desc;
        defaultFloat();
        super.show(manager, tag);
    }

    @Override
    public void initView() {
        findViews();
        defaultFloat();
        bindEvents();
        bindData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }


    private void findViews() {
        nameText = rootView.findViewById(R.id.tv_name);
        defaultFloat();
        packImage = rootView.findViewById(R.id.iv_pack_up);
        descText = rootView.findViewById(R.id.tv_desc);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(packImage, this::onPackUpClicked);
    }

    private void bindData() {
        nameText.setText(title);
        defaultFloat();
        descText.setText(desc);
    }

    private void onPackUpClicked() {
        dismiss();
        defaultFloat();
    }

    // Constant helper; callers ignore its result.
    public static float defaultFloat() {
        return 0.015874863F;
    }

}
