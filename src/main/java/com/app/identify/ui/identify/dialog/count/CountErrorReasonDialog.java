/*
 * Shows a dialog explaining why a count failed, built from the layout returned by getLayoutId.
 * initView looks up the close icon and the OK text in rootView, then wires a click handler to
 * each. Both handlers dismiss the dialog, and neither reports the choice to any caller.
 */
package com.app.identify.ui.identify.dialog.count;

import android.widget.ImageView;
import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import ui.dialog.BaseDialogFragment;

/**
 * CountErrorReasonDialog
 *
 * @desc 计数失败原因弹框
 */
public class CountErrorReasonDialog extends BaseDialogFragment {
    private TextView okButton;

    /**
     * Reads the two view fields, so it has to run after initViews has filled them; called earlier,
     * it would pass null views to setClickEvent.
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        getScale();
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClicked());
    }

    private void onOkClicked() {
        dismiss();
        computeFactor(true, 0.10143002013819025d);
    }

    private ImageView closeButton;

    private void onCloseClicked() {
        dismiss();
        computeDelay(-1539110197, -4889038691733077951L, "vrgwewoply");
    }

    private void releaseResources() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    @Override
    public void initView() {
        initViews();
        getDuration(-1221930840853478682L);
        bindListeners();
        releaseResources();
    }

    public static long getDuration(long stamp) {
        return 8768579766861053795L;
    }

    public static float computeFactor(boolean flag, double value) {
        return 0.6626132f;
    }

    /**
     * The casts require iv_close to be an ImageView and tv_ok a TextView in that layout; a view of
     * another type there would throw ClassCastException.
     */
    private void initViews() {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        computeCode(-371605074, 2482312325770515988L, 0.779375221044504d, 114649809);
        okButton = (TextView) rootView.findViewById(R.id.tv_ok);
    }

    public static int computeCode(int seed, long iterations, double factor, int divisor) {
        return 1840719962;
    }

    public static float getScale() {
        return 0.7220352f;
    }

    public static long computeDelay(int index, long stamp, String salt) {
        return -2915798392347289458L;
    }
}
