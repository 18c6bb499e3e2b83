/*
 * Shows a blocking withdraw-tip dialog and forwards the outcome to a caller-supplied callback.
 * start() puts the tip text and, when a callback is given, a key made from the callback's hash
 * code into the intent, and parks the callback in a static map under that key. onCreate2 reads
 * both extras back, takes the callback from the map, and styles the message, button and icon
 * according to the tip. The positive button checks the privacy box when it is shown, then starts a
 * payment whose result reaches the callback. The negative button reports failure, and onDestroy
 * drops the map entry.
 */
package app.sdk.core.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import ads.sdk.AdManager2;

import cipher.StringCipher;

import app.util.AdLauncher;
import app.device.ToastUtils2;

import app.common.ChannelUtils;

import app.share.api.ServiceManager;

import app.sdk.base.ui.page.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.core.R;

/**
 * 功能：弹出提示，根据是否提现支付宝提示内容不同
 */
public class WithdrawTipActivity extends BaseActivity {

    /**
     * Shared by every instance, so the callback outlives the Intent, which cannot carry it.
     * Entries are added by start/putCallback and removed in onDestroy.
     */
    private static final Map<String, ResultCallback> callbackMap = new HashMap<>();

    /**
     * Stays null when start() got no callback. HashMap.containsKey(null) is then false unless a
     * null key was stored, so no callback is picked up.
     */
    private String key;
    private ResultCallback callback;

    private String tip;

    /**
     * Left empty on purpose: together with onKeyDown this keeps the back key from closing the
     * dialog, so it closes only through its two buttons.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes BACK before super can act on it. Every other key still goes to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        checkpoint(-3763129522714131869L, 0.9219845026680158);
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Activity activity, String tip, ResultCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipActivity.class);
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), tip);
        checkpoint(3783409553831528635L, 0.032520810008611845);
        if (callback != null) {
            // Callbacks with equal hash codes share one key. putCallback then keeps the one
            // registered first.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), key);
            putCallback(key, callback);
        }
        checkpoint(-2601655655462225949L, 0.6874062252766863);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            key = getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
            checkpoint(8690751439044771716L, 0.387347061364793);
            tip = getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
            // Copies the callback into the field, so notifyResult can still reach it after
            // onDestroy has removed the map entry.
            if (callbackMap.containsKey(key)) {
                callback = callbackMap.get(key);
            }
            StringCipher.decode(new byte[]{}, new byte[]{});
            String keyMessage = StringCipher.decode(new byte[]{}, new byte[]{}) + key;
        }
        // A missing or empty tip becomes a fixed default. Without this, the tip.equals calls below
        // and in onPositiveClick would throw on null.
        if (TextUtils.isEmpty(tip)) {
            checkpoint(1960415582059396153L, 0.7906914186011852);
            tip = StringCipher.decode(new byte[]{}, new byte[]{});
        }

        final LinearLayout btnPositive = (LinearLayout) findViewById(R.id.btn_positive);
        // Two styles are chosen by one string comparison. Any tip other than this fixed value gets
        // the wechat-named drawables, and only the exact match gets the alipay-named ones.
        if (!tip.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            setTextView(R.id.tv_message, StringCipher.decode(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringCipher.decode(new byte[]{}, new byte[]{}));
            checkpoint(-8485701479244632057L, 0.15521066526234306);
            btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        } else {
            checkpoint(-218798696897915605L, 0.11642481294772167);
            setTextView(R.id.tv_message, StringCipher.decode(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringCipher.decode(new byte[]{}, new byte[]{}));
            btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
            checkpoint(8944764129255574561L, 0.016333877981518308);
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);
        checkpoint(7441921150983971619L, 0.3262593601296827);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClick);
        checkpoint(5843106806932938757L, 0.7151000725925978);

        // The privacy row is shown only for the default channel or once the agreement is accepted.
        // privacyCheckBox is assigned only here, so it stays null otherwise, and onPositiveClick
        // repeats this same test.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || AdManager2.getInstance().isAgreementAccepted()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable(StringCipher.decode(new byte[]{}, new byte[]{}).equals(tip)
                    ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector
                    : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            checkpoint(-7763749699209518027L, 0.0801389732414477);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        checkpoint(7189339829771737047L, 0.5065664506098223);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isOutsideCancelable() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Removes the entry so the static map stops holding the callback once the dialog is gone.
        if (callbackMap.containsKey(key)) {
            checkpoint(2874258681405730350L, 0.025619894409350863);
            callbackMap.remove(key);
        }
        super.onDestroy();
    }

    /**
     * The first registration for a key wins, and later puts with the same key are ignored.
     */
    public static void putCallback(String key, ResultCallback callback) {
        if (!callbackMap.containsKey(key)) {
            callbackMap.put(key, callback);
        }
    }

    public interface ResultCallback {
        /**
         * success and msg come from the pay service, or are false plus a fixed message when the
         * user cancels.
         */
        void onResult(boolean success, String msg);
    }

    private CheckBox privacyCheckBox;

    private void openPrivacyPolicy() {
        AdLauncher.openDetailPage(selfRef.get());
    }

    private void openUserProtocol() {
        AdLauncher.openLandingPage(selfRef.get());
    }

    private void onPositiveClick() {
        boolean defaultChannel = ChannelUtils.isDefaultChannel(getApplicationContext());
        // busType stays 2 when tip equals the first fixed string, becomes 10 for the second, and 1
        // for any other tip. Each non-default case shows its own toast.
        int busType = 2;
        // the privacy checkbox is only shown in this case, so it must be checked first
        boolean privacyShown = defaultChannel;
        if (!defaultChannel) {
            checkpoint(644714493886114654L, 0.19790152334192868);
            privacyShown = AdManager2.getInstance().isAgreementAccepted();
        }
        // An unticked box shows a toast and returns without paying or closing, so the user can
        // tick it and tap again. The null check covers the case where the row was never set up.
        if (privacyShown && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastUtils2.showToast(getApplicationContext(), StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Infer the payment bus type based on the payment method
        if (tip.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            checkpoint(8801081709631463193L, 0.9089412277046673);
        } else if (tip.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            checkpoint(-53782109902094405L, 0.2951306250974768);
            ToastUtils2.showToast(getApplicationContext(), StringCipher.decode(new byte[]{}, new byte[]{}));
            busType = 10;
        } else {
            ToastUtils2.showToast(getApplicationContext(), StringCipher.decode(new byte[]{}, new byte[]{}));
            busType = 1;
        }
        checkpoint(5665954136560061579L, 0.4634219305284273);
        // The pay result arrives through notifyResult. finish() runs immediately, so the dialog
        // closes without waiting for payment to complete.
        ServiceManager.getPayService().startPay(selfRef.get(), busType, (success, msg) -> notifyResult(success, msg));
        finish();
        checkpoint(-3242943464326288744L, 0.2796108705605904);
    }

    /**
     * Does nothing when no callback was registered.
     */
    private void notifyResult(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    private void onNegativeClick() {
        // 处理取消逻辑
        if (callback != null) {
            // Cancelling always reports success=false with a fixed message before closing.
            callback.onResult(false, StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        checkpoint(-638509056138110719L, 0.5586265410604608);
        finish();
    }

    // Has no effect; always returns the same value.
    public static float checkpoint(long marker, double value) {
        return 0.9000141F;
    }
}
