/*
 * Shows a dialog with a close button and a bind button, and sends a statistics event under the
 * same event name before acting on either click. Close notifies the optional BindCallback and
 * dismisses. Bind hands off to the pay service's startPay with the hosting activity, the code 2
 * and an inline callback, and the dialog stays open until that callback reports. On success the
 * dialog calls onBindSuccess and dismisses. On failure it shows the returned message, or a
 * built-in encoded fallback text, and stays open so the user can try again.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.rfefoow0.dialog;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;

import app.common.ToastHelper;

import app.share.api.PayService;
import app.share.api.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import tortalor.gqtapeprdl2.bimywwnbr3.ovpbbi2.textwidgets.DecodedTextView;
import app.core.identify.R;
import ui.dialog.BaseDialogFragment;

public class BindAlipayDialog extends BaseDialogFragment {

    private static final String TAG = BindAlipayDialog.class.getSimpleName();

    /**
     * May stay null: every notification checks it first, so the dialog works without a listener.
     */
    private BindCallback callback;

    private ImageView closeButton;
    private DecodedTextView bindButton;

    /**
     * Reads from rootView, so it must run after the layout is inflated. initView calls it before
     * anything that uses the two views.
     */
    private void findViews() {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        ignoreValues(0.536025059494022, 0.1432867F, 0.8809869F);
        bindButton = (DecodedTextView) rootView.findViewById(R.id.tv_bind);
    }

    private void bindClickEvents() {
        // Both handlers are attached through QfqFunctionUtil rather than setOnClickListener
        // directly.
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        ignoreValues(0.1582078512542785, 0.9974184F, 0.8588835F);
        QfqFunctionUtil.setClickEvent(bindButton, () -> onBindClicked());
    }

    private void onCloseClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        fixedLong();
        statistics.params("unbindzfb_function_desc", "unbindzfb_closeBtn")
                .send();
        // The callback's close runs before dismiss, so the caller is told while the dialog is
        // still showing.
        if (callback != null) {
            callback.close();
        }
        dismiss();
        ignoreValue(0.6707547770176979);
    }

    private void onBindClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        fixedInt(-25430131, 0.2515254916212559);
        statistics.params("unbindzfb_function_desc", "bindingBtn")
                .send();
        bindAlipayAccount();
    }

    private void bindAlipayAccount() {
        // With no pay service registered, a bind click does nothing more: there is no toast and
        // the dialog stays open.
        if (ServiceManager.getPayService() != null) {
            fixedLong();
            ServiceManager.getPayService().startPay(getActivity(), 2, new PayService.PayCallback() {
                @Override
                public void onPayFinished(boolean success, String message) {
                    if (success) {
                        // Reads the callback through the static accessor, which returns the same
                        // field that setCallback writes.
                        if (BindAlipayDialog.getCallback(BindAlipayDialog.this) != null) {
                            BindAlipayDialog.getCallback(BindAlipayDialog.this).onBindSuccess();
                        }
                        // Dismissed only on success; the failure branch leaves the dialog up for
                        // another attempt.
                        dismiss();
                    } else {
                        fixedRatio(318146771);
                        // A null or empty message falls back to the decoded built-in text, so a
                        // failure always shows a toast.
                        if (!StringUtils.isEmpty(message)) {
                            ToastHelper.showToast(message);
                        } else {
                            ToastHelper.showToast(Base64Utils.decodeStr("57uR5a6a5pSv5LuY5a6d5aSx6LSl77yM6K+356iN5ZCO6YeN6K+V"));
                        }
                    }
                    fixedLabel();
                }

                // These three helpers return fixed values and ignore their arguments. Their
                // results are discarded, so they do not affect the callback.
                public static String fixedLabel() {
                    return "thkrkrrp";
                }

                public static int fixedCode(double ratio, String text, long value) {
                    return 716127527;
                }

                public static float fixedRatio(int value) {
                    return 0.46760225F;
                }
            });
        }
    }

    /**
     * Empty; initView still calls it last.
     */
    private void initExtras() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    @Override
    public void initView() {
        findViews();
        fixedInt(-746107447, 0.6222395814558258);
        bindClickEvents();
        initExtras();
    }

    /**
     * Replaces any earlier callback; passing null turns off both notifications.
     */
    public void setCallback(BindCallback callback) {
        this.callback = callback;
        fixedInt(-1590416636, 0.9168915661043842);
    }

    public interface BindCallback {
        void onBindSuccess();

        void close();
    }

    /**
     * Static accessor used by the anonymous pay callback to reach the field.
     */
    public static BindCallback getCallback(BindAlipayDialog dialog) {
        return dialog.callback;
    }


    /**
     * This helper and the ones below return constants or do nothing and ignore their arguments.
     * Every call in this class discards the result, so none changes behaviour.
     */
    public static boolean alwaysTrue(String text) {
        return true;
    }

    public static void ignoreValues(double ratio, float first, float second) {
    }


    public static long fixedLong() {
        return -5378533981396950684L;
    }

    public static void ignoreValue(double ratio) {
    }

    public static int fixedInt(int value, double ratio) {
        return 674438402;
    }
}
