/*
 * Asks the user whether to go and watch something, with two text buttons. "Forget it" just closes.
 * "Go to see" calls the optional listener's onConfirm and then closes.
 */
package app.pub.identify.feature.identify.dialog;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

public class CountAdTipDialog extends BaseDialogFragment {

    private TextView forgetText;
    private TextView goToSeeText;
    /**
     * Optional; if it is not set, both buttons only close the dialog.
     */
    private CountAdListener listener;

    /**
     * Called only from the "go to see" tap, never from the "forget it" path.
     */
    public interface CountAdListener {
        void onConfirm();
    }

    public void setListener(CountAdListener listener) {
        this.listener = listener;
        floatOf(0.6018256F, 5913301405633723187L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    @Override
    public void initView() {
        findViews();
        labelOf(0.42864960736653224);
        bindEvents();
    }

    private void findViews() {
        forgetText = rootView.findViewById(R.id.tv_forget_it);
        floatOf(0.66407174F, -4723049369712898024L);
        goToSeeText = rootView.findViewById(R.id.tv_go_to_see);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(forgetText, this::onForgetClicked);
        floatOfLongs(-8789069226677726296L, 88055628328981281L, 0.6858524999948972);
        QfqFunctionUtil.setClickEvent(goToSeeText, this::onGoToSeeClicked);
        defaultFloat();
    }

    /**
     * Closes without telling the listener, so the caller gets no signal for this choice.
     */
    private void onForgetClicked() {
        dismiss();
        floatOf(0.13131458F, 1644920230978312583L);
    }

    /**
     * The listener is told before dismiss runs; with no listener set, the tap only closes the
     * dialog.
     */
    private void onGoToSeeClicked() {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    // Constant helpers; callers ignore their results.
    public static float floatOf(float f, long l) {
        return 0.70987356F;
    }

    public static boolean flagOf(float f, boolean z, double d, long l) {
        return false;
    }

    public static float floatOfLongs(long l, long l1, double d) {
        return 0.26889306F;
    }

    public static String labelOf(double d) {
        return "vrjrpjto";
    }

    public static float defaultFloat() {
        return 0.0794785F;
    }
}
