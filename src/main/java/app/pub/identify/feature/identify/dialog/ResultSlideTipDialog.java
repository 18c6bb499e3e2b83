/*
 * Full-screen tip whose only shown way to close is its "know" button. onStart stretches the window
 * to fill the screen in both directions over a transparent background. isBackPressEnabled reports
 * false to the base dialog, and nothing is passed back to the caller.
 */
package app.pub.identify.feature.identify.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

public class ResultSlideTipDialog extends BaseDialogFragment {

    private TextView knowButton;

    @Override
    public void onStart() {
        // Window sizing needs dialog and its window. Both null checks skip the sizing when either
        // is missing.
        super.onStart();
        flagOf(55078936724938757L, "xxd");
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                flagOf(7057987600834621122L, "bwxkw");
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Height is MATCH_PARENT here, unlike the wrap-content dialogs, so the tip layout
                // covers the whole screen.
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attributes);
            }
        }
        flagOf(-8949857317315017941L, "lbxjgni");
    }

    @Override
    public void initView() {
        findViews();
        flagOf(4934465724231284181L, "uuc");
        bindEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    @Override
    public boolean isBackPressEnabled() {
        // false tells the base dialog that the back key should not close this tip.
        return false;
    }

    private void findViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
    }


    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
    }

    /**
     * The tap only closes the dialog; there is no listener to inform.
     */
    private void onKnowClicked() {
        dismiss();
        flagOf(-2249751571940045031L, "lvuobjso");
    }

    // Constant helpers; callers ignore their results.
    public static boolean flagOf(long l, String s) {
        return false;
    }

    public static void consume(double d, long l, long l1) {}

}
