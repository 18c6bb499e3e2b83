/*
 * Centered dialog that loads one image from a URL and closes from its close icon. showWithImage
 * stores the URL before showing. initView finds the views, wires the close tap and then starts the
 * load. onStart resizes the window to full width and content height with a transparent background.
 */
package app.pub.identify.feature.identify.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

public class ImgResultDialog extends BaseDialogFragment {


    private ConstraintLayout parentLayout;
    private ImageView closeImage;
    private ImageView contentImage;
    /**
     * Set by showWithImage; a null or empty value means no load, and the image keeps whatever the
     * layout shows.
     */
    private String imageUrl;

    /**
     * Copy of cl_parent's constraints, taken in findViews after the layout is found.
     */
    private ConstraintSet constraintSet;

    @Override
    public void onStart() {
        super.onStart();
        defaultLabel();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                defaultLong();
                // Unlike the bottom sheets, this window is centered and only as tall as its
                // content.
                attributes.gravity = Gravity.CENTER;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                defaultLabel();
                window.setAttributes(attributes);
            }
        }
    }

    public void showWithImage(FragmentManager manager, String tag, String imageUrl) {
        this.imageUrl = imageUrl;
        fallbackLabel();
        super.show(manager, tag);
    }

    @Override
    public void initView() {
        findViews();
        bindEvents();
        defaultLabel();
        loadImage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }


    private void findViews() {
        closeImage = rootView.findViewById(R.id.iv_close);
        defaultLabel();
        contentImage = rootView.findViewById(R.id.iv_content);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        defaultLong();
        constraintSet.clone(parentLayout);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClicked);
        defaultLong();
    }

    /**
     * Closes without reporting anything to the caller.
     */
    private void onCloseClicked() {
        dismiss();
        defaultLabel();
    }

    private void loadImage() {
        // StringUtils.isEmpty treats null as empty, so both null and "" skip the load. The context
        // check stops Glide.with from running once the fragment has no context.
        if (!StringUtils.isEmpty(imageUrl) && getContext() != null) {
            fallbackLabel();
            // Glide loads the image in the background and puts it into contentImage when it is
            // ready.
            Glide.with(getContext()).load(imageUrl).into(contentImage);
        }
    }

    // Constant helpers; callers ignore their results.
    public static String defaultLabel() {
        return "cxomwpfa";
    }

    public static long defaultLong() {
        return 8775234490914681929L;
    }

    public static String fallbackLabel() {
        return "umj";
    }
}
