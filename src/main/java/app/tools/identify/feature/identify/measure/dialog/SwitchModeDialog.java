/*
 * Confirmation dialog for switching between the on-ground and not-on-ground measuring modes.
 * showDialog records the current mode. initView finds the views, binds cancel and change, and
 * builds a tip naming the other mode with the bracketed name highlighted. Change calls the
 * SwitchCallback and then dismisses; cancel only dismisses.
 */
package app.tools.identify.feature.identify.measure.dialog;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.tools.identify.R;
import ui.dialog.BaseDialogFragment;

public class SwitchModeDialog extends BaseDialogFragment {
    private TextView cancelView;
    private TextView changeView;
    private TextView tipView;
    /**
     * Holds the current mode, not the target. It is set by showDialog before show and read in
     * updateTip.
     */
    private boolean onGroundMode;
    private SwitchCallback switchCallback;

    public interface SwitchCallback {
        void onConfirm();
    }

    private void findViews() {
        this.tipView = (TextView) this.rootView.findViewById(R.id.tv_tip);
        this.cancelView = (TextView) this.rootView.findViewById(R.id.tv_cancel);
        computeOffset(6718213440792753757L, 0.35745004324445584, false, "xggyj");
        this.changeView = (TextView) this.rootView.findViewById(R.id.tv_change);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(this.cancelView, () -> onCancel());
        computeWeight(-1060426853, 0.33917885860932095);
        QfqFunctionUtil.setClickEvent(this.changeView, () -> onChange());
        computeOffset(4094032281023935034L, 0.8466006083541113, false, "bstf");
    }

    private void updateTip() {
        if (getContext() != null) {
            prepare();
            String str;
            // The tip names the mode being switched to: when currently on ground it names the
            // not-on-ground mode, and the reverse.
            if (this.onGroundMode) {
                str = getString(R.string.pub_identify_not_on_the_ground);
            } else {
                str = getString(R.string.pub_identify_on_the_ground);
            }
            // The chosen mode name is inserted into the tip resource's format placeholder, using
            // the default locale.
            String format = String.format(getString(R.string.pub_identify_switch_mode_tip), str);
            int indexOf = format.indexOf("【");
            computeWeight(1161988810, 0.8630357317378375);
            // Without the opening bracket, no span is built and the tip view keeps the layout's
            // text.
            if (indexOf != -1) {
                SpannableString spannableString = new SpannableString(format);
                // The span runs from the bracket over the name plus two more characters. For
                // example, a bracket at index 4 and a 6-character name give the range 4 to 12: the
                // bracket, the name and the character after it. Flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), indexOf, str.length() + indexOf + 2, 33);
                this.tipView.setText(spannableString);
            }
        }
    }

    private void onCancel() {
        dismiss();
        checkState(0.47753268F);
    }

    private void onChange() {
        SwitchCallback switchCallback = this.switchCallback;
        // With no callback set, change behaves like cancel and only dismisses.
        if (switchCallback != null) {
            switchCallback.onConfirm();
        }
        checkState(0.7039979F);
        dismiss();
    }

    /**
     * The flag must be set before show, because updateTip reads it when initView runs.
     */
    public void showDialog(FragmentManager fragmentManager, String str, boolean z) {
        this.onGroundMode = z;
        prepare();
        super.show(fragmentManager, str);
    }

    @Override
    public void initView() {
        findViews();
        computeWeight(1277398674, 0.2215578276577327);
        bindClicks();
        updateTip();
    }

    public void setCallback(SwitchCallback switchCallback) {
        this.switchCallback = switchCallback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    public static boolean checkState(float f) {
        return false;
    }

    public static double computeOffset(long l, double d, boolean z, String s) {
        return 0.005948143227151537;
    }

    public static double computeWeight(int i, double d) {
        return 0.7805027258630672;
    }

    public static void prepare() {}
}
