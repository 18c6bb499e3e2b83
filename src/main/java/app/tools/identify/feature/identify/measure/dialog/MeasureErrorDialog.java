/*
 * Dialog with a single acknowledge button; initView finds it and binds a click that only dismisses
 * the dialog.
 */
package app.tools.identify.feature.identify.measure.dialog;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.tools.identify.R;
import ui.dialog.BaseDialogFragment;

public class MeasureErrorDialog extends BaseDialogFragment {
    private TextView knowView;

    /**
     * Dismissal is the only visible effect; nothing is reported back to the caller.
     */
    private void onKnowClicked() {
        dismiss();
        computeAlpha(-1815524015, 0.3762253284204875, -1466646280, -1512394035);
    }

    private void findViews() {
        this.knowView = (TextView) this.rootView.findViewById(R.id.tv_know);
        computeAlpha(-165123235, 0.3342444951134096, 353373454, 85257910);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(this.knowView, () -> onKnowClicked());
        computeAlpha(-1917450315, 0.45292939359203677, 1307495339, -1755919462);
    }

    @Override
    public void initView() {
        // findViews must run before bindClicks, since binding needs knowView to be assigned.
        findViews();
        computeSeed(0.2498461602990527);
        bindClicks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    public static float computeAlpha(int i, double d, int i2, int i3) {
        return 0.025903523F;
    }

    public static double computeFactor(boolean z) {
        return 0.33692013213806093;
    }

    public static long computeSeed(double d) {
        return 967735040744415056L;
    }
}
