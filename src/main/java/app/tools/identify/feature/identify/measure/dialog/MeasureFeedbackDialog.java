/*
 * Asks whether a measurement was accurate, with two buttons that both dismiss the dialog.
 * "Accurate" shows a thank-you toast. "Inaccurate" sends a measure_function statistics event and
 * calls the ClosableCallback before dismissing. Back press is disabled, so one of the buttons must
 * be used.
 */
package app.tools.identify.feature.identify.measure.dialog;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import support.ClosableCallback;

import vch.qqf.common.QfqStatistics;

import app.tools.identify.R;
import ui.dialog.BaseDialogFragment;

public class MeasureFeedbackDialog extends BaseDialogFragment {
    private TextView inaccurateView;
    private TextView accurateView;
    /**
     * Set through setCallback. Only the inaccurate path calls it, and a null value just skips that
     * call.
     */
    private ClosableCallback closableCallback;

    private void onInaccurateClicked(View view) {
        QfqStatistics.create("measure_function").params("measure_function", "inaccurate").send();
        prepareState();
        ClosableCallback closableCallback = this.closableCallback;
        if (closableCallback != null) {
            // The callback runs before dismiss, while the dialog is still showing.
            closableCallback.close();
        }
        dismiss();
    }

    private void bindClicks() {
        this.accurateView.setOnClickListener(view -> onAccurateClicked(view));
        prepareClicks();
        this.inaccurateView.setOnClickListener(view -> onInaccurateClicked(view));
    }

    private void onAccurateClicked(View view) {
        // The toast is skipped when the fragment has no context, but the dialog still dismisses.
        if (getContext() != null) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
        }
        prepareState();
        dismiss();
    }

    private void findViews() {
        this.accurateView = (TextView) this.rootView.findViewById(R.id.tv_accurate);
        prepareState();
        this.inaccurateView = (TextView) this.rootView.findViewById(R.id.tv_inaccurate);
    }

    @Override
    public void initView() {
        findViews();
        prepareState();
        bindClicks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    public void setCallback(ClosableCallback closableCallback) {
        this.closableCallback = closableCallback;
        prepareState();
    }

    public static void prepareState() {}

    public static void prepareClicks() {}

    /**
     * Returning false blocks back, so the dialog closes only through a button.
     */
    @Override
    public boolean isBackPressEnabled() {
        return false;
    }
}
