/*
 * Tip dialog that has no data and no listener. The close icon is wired in initView and dismisses
 * it.
 */
package app.pub.identify.feature.identify.dialog;

import android.widget.ImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

public class SimilarityTipDialog extends BaseDialogFragment {

    private ImageView closeButton;

    @Override
    public void initView() {
        findViews();
        doubleOf(false, false, 0.3831628F, "klojo");
        bindEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    private void findViews() {
        // Looked up in findViews before bindEvents uses it, so the order in initView matters.
        closeButton = rootView.findViewById(R.id.iv_close);
    }


    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        flagOf(false, -6484113384674677084L, -870333667);
    }

    /**
     * Only dismisses; the caller is not told that the tip was closed.
     */
    private void onCloseClicked() {
        dismiss();
    }

    // Constant helpers; callers ignore their results.
    public static float floatOf(boolean z, int i, long l) {
        return 0.5287008F;
    }

    public static double doubleOf(boolean z, boolean z1, float f, String s) {
        return 0.2750502337645929;
    }

    public static long longOf(long l, String s, boolean z, String s1) {
        return -4694462295137986168L;
    }

    public static String labelOf(int i, double d, int i1, String s) {
        return "beouofa";
    }

    public static boolean flagOf(boolean z, long l, int i) {
        return true;
    }
}
