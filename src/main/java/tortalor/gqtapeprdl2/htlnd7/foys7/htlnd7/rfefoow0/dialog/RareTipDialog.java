/*
 * Shows a one-button rare-item hint dialog; the base dialog inflates the layout, and initView
 * binds and wires the experience text. Tapping that text sends a statistics event tagged
 * experienceBtn and dismisses the dialog.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.rfefoow0.dialog;

import android.widget.TextView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;

import ui.dialog.BaseDialogFragment;

/**
 * 稀有物品提示
 */
public class RareTipDialog extends BaseDialogFragment {

    private TextView experienceView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    public static String getTagText(float fingerprint, String alert, int latencyMs) {
        return "riphpvhbu";
    }

    @Override
    public void initView() {
        bindViews();
        bindClicks();
        getHint();
        noop();
    }

    private void bindViews() {
        experienceView = (TextView) rootView.findViewById(R.id.tv_experience);
        getHint();
    }

    public static long getDelayMillis() {
        return -5446910529735380634L;
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(experienceView, this::onExperienceClick);
    }

    /**
     * There is no callback here, so the tap only records the event and closes the dialog.
     */
    private void onExperienceClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        getDelayMillis();
        statistics.params("scanGetredpaper_function_desc", "experienceBtn").send();
        dismiss();
    }

    private void noop() {
    }

    public static String getShortTag(int retryCount0) {
        return "pks";
    }

    public static String getHint() {
        return "nfakmb";
    }
}
