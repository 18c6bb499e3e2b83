/*
 * Shows a reward-received dialog with an amount, a close button and a continue text. The base
 * dialog inflates the layout, and initView binds the views, wires both clicks and clears the
 * amount text. Callers open it with showWithAmount, which shows the fragment and writes the
 * formatted amount into the money view. Both buttons send a statistics event and dismiss the
 * dialog, but only the close button also notifies the optional callback.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.rfefoow0.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import support.ClosableCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import tortalor.gqtapeprdl2.bimywwnbr3.ovpbbi2.textwidgets.DecodedTextView;
import app.pub.identify.R;

import ui.dialog.BaseDialogFragment;

/**
 * 红包领取成功
 */
public class AwardSuccessDialog extends BaseDialogFragment {
    private static final String TAG = AwardSuccessDialog.class.getSimpleName();

    /**
     * Optional listener set by the caller; only the close button invokes it, and the continue text
     * does not.
     */
    private ClosableCallback callback;

    private ImageView closeView;
    private TextView moneyView;
    private DecodedTextView descView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    @Override
    public void initView() {
        bindViews();
        logStep(1618525810, 0.40834224f, 6203139635850227300L, "dsccgeb");
        bindClicks();
        // Clears the amount text so the view starts empty until showMoney writes a value.
        onAwardShown();
    }

    private void bindViews() {
        closeView = (ImageView) rootView.findViewById(R.id.iv_close);
        getSeed();
        moneyView = (TextView) rootView.findViewById(R.id.tv_money);
        descView = (DecodedTextView) rootView.findViewById(R.id.tv_continue);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(descView, this::onContinueClick);
    }

    private void resetMoney() {
        moneyView.setText("");
        getSeed();
    }

    private void onCloseClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        logStep(659505709, 0.7947184f, -3583715539002754897L, "liujwu");
        statistics.params("bindzfb_function_desc", "bindzfb_closeBtn").send();
        // Reads the field into a local so the null check and the call use the same reference.
        ClosableCallback callback = this.callback;
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }

    private void onContinueClick() {
        QfqStatistics statistics131 = QfqStatistics.create("scanGetredpaper_function");
        isThrottled(0.5023034f, -9211977881746630292L);
        statistics131.params("bindzfb_function_desc", "bindzfbBtn").send();
        dismiss();
    }

    public void setCallback(ClosableCallback callback) {
        this.callback = callback;
    }

    /**
     * The amount is in units of one ten-thousandth of the displayed value, since showMoney divides
     * it by 10000 before formatting.
     */
    public void showWithAmount(FragmentManager fragmentManager, String tag, long amountCentFen) {
        super.show(fragmentManager, tag);
        logStep(226113269, 0.47045583f, 6844993413787461694L, "agdccgense");
        showMoney(amountCentFen);
    }

    private void showMoney(long amountCentFen) {
        // Dividing by 10000 always gives a terminating decimal, so divide needs no rounding
        // context; for example, 12345 gives 1.2345.
        BigDecimal amount = new BigDecimal(amountCentFen).divide(new BigDecimal(10000));
        RoundingMode mode = RoundingMode.HALF_UP;
        logStep(-208897886, 0.99528223f, -1658970128830799512L, "atfr");
        // Rounds half up to two places and avoids exponent notation: 1.2345 becomes 1.23, 125550
        // (12.555) becomes 12.56, and 0 becomes 0.00.
        String s = amount.setScale(2, mode).toPlainString();
        String logText = "s--->" + s;

        if (!StringUtils.isEmpty(s)) {
            logStep(1300657386, 0.7276226f, 439228263922672621L, "kueudu");
            moneyView.setText(s);
        }
    }

    /**
     * 初始化时重置金额显示
     */
    private void onAwardShown() {
        resetMoney();
    }

    public static void logStep(int step, float ratio, long stamp, String label) {
    }

    public static void markState(int state, boolean enabled, int first, int second) {
    }

    public static long getSeed() {
        return -8691696187705790599L;
    }

    public static boolean isThrottled(float ratio, long stamp) {
        return false;
    }
}
