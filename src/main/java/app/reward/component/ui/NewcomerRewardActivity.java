/*
 * Shows a newcomer reward page built from the CheckinConfig held in WalletViewModel's state
 * LiveData, and closes at once without a result when that value is null. onCreate records whether
 * this is the first showing, sends a statistics event, loads a native ad into the ad container,
 * formats the reward amount and wires up the action button and the close icon. The reward goes
 * back to the caller through setResult in one of two ways. Either the user taps the button
 * (claimReward), or, when isAutoGetVideo is set, a one-second countdown driven by the shared
 * Handler reaches zero. The back key is swallowed, so the page ends only through these paths or
 * the close icon.
 */
package app.reward.component.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import ad.feed.BaseAdCallback;

import app.util.AdLoader;
import app.util.StatusBarUtils;

import app.reward.component.R;
import app.ads.loader.facade.AdLoaderFacade;
import app.base.common.model.CheckinConfig;

import codec.StringDecoder;

import app.url.WalletViewModel;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人奖励页
 */
public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preferences key for the first-show flag, assigned once in the static block below.
     */
    private static final String newcomerShownKey;

    static {
        newcomerShownKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private ViewGroup adContainer;

    private CheckinConfig rewardInfo;
    private TextView actionView;
    /**
     * True only on the first showing of the page, and also sent as a parameter with every
     * statistics event.
     */
    private boolean showNewcomerTip;

    /**
     * Handler bound to the looper of the thread that constructs the activity; it carries the
     * countdown ticks and is cleared in onDestroy.
     */
    private final Handler handler;

    {
        traceFlow(true, -1217942361);
        handler = new Handler();
    }

    public static boolean isTrackingEnabled(double readTimeout, double connectTimeout, String tag) {
        return false;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        setProgressVisible(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        rewardInfo = (CheckinConfig) WalletViewModel.getInstance().getStateLiveData().getValue();
        setProgressVisible(false);
        // With no config there is nothing to show, so the page closes without animation and
        // without setting a result.
        if (rewardInfo == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // The default of true makes the first launch read true; the flag is then written false, so
        // later launches read false. The field keeps the value read, not the value stored.
        showNewcomerTip = QfqPreferencesUtil.getBoolean(this, newcomerShownKey, true);
        traceFlow(true, 1853146023);
        if (showNewcomerTip) {
            QfqPreferencesUtil.putBoolean(this, newcomerShownKey, false);
        }

        computeDelayFactor(-1563840240172633956L);
        // Records the page view with the base reward amount before any view is set up.
        sendRewardStatistics(rewardInfo.getFirstReward(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        adContainer = findViewById(R.id.ad_container);
        isTrackingEnabled(0.5992796369518785, 0.08989693545177402, "npojddie");


        // The white card background is applied only once the ad actually shows, so an empty
        // container never gets it.
        AdLoaderFacade.loadNativeAdIntoGroup(this, adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), new BaseAdCallback() {
            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                computeCode("pieew", true, 0.27150488f, "ntafwosa");
            }

            public static int computeCode(String key, boolean strict, float epsilon, String fallback) {
                return 564108053;
            }


            public static double computeRatio(boolean strict, String fallback, float epsilon, float zero) {
                return 0.25910464304868863;
            }
        });
        isTrackingEnabled(0.19297205575523213, 0.2781840441488389, "gbuscr");

        // 奖励文案
        TextView tv_content = findViewById(R.id.tv_content);
        int content = rewardInfo.getFirstReward();
        isTrackingEnabled(0.43999859893034055, 0.951825152648523, "");
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        float rewardNumber;
        String rewardSuffix;
        // Amounts above 10000 are scaled down by 10000 as a float, so 25000 is shown as 2.5. An
        // amount of exactly 10000 or less takes the integer branch. In both branches the suffix is
        // drawn at half size.
        if (content > 10000) {
            rewardNumber = content / 10000.0f;
            rewardSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            traceFlow(false, 1714335823);
            spannable.append(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), rewardNumber))
                    .append(rewardSuffix, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            rewardNumber = content;
            computeDelayFactor(7265763384066991256L);
            rewardSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            // This branch formats with the default locale, while the scaled branch uses
            // Locale.ENGLISH.
            spannable.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), (int) rewardNumber))
                    .append(rewardSuffix, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        setProgressVisible(true);

        tv_content.setText(spannable);

        TextView tv_tips = findViewById(R.id.tv_tips);
        tv_tips.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_tips)));

        TextView tv_desc = findViewById(R.id.tv_desc);
        tv_desc.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_desc)));

        actionView = findViewById(R.id.tv_action);
        computeDelayFactor(-1379905599171989733L);
        actionView.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_btn)));

        View ll_action = findViewById(R.id.ll_action);
        // Copies for the lambda, so a tap returns the same number and suffix that are displayed.
        float finalRewardNumber = rewardNumber;
        String finalRewardSuffix = rewardSuffix;
        QfqFunctionUtil.setClickEvent(ll_action, () -> claimReward(finalRewardNumber, finalRewardSuffix));

        traceFlow(true, -1571247408);
        // Pulses the button between 100% and 110% around its centre, 500 ms each way, repeating
        // forever. FillAfter keeps the last scale applied.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        computeDelayFactor(-715268148093289638L);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        ll_action.startAnimation(scaleAnimation);

        // Automatic claim: counts down from getCountdown() and finishes with automatic set to true
        // when the count reaches zero.
        if (rewardInfo.isAutoGetVideo()) {
            isTrackingEnabled(0.9506322909218481, 0.794829913938771, "");
            startCountdown(rewardNumber, rewardSuffix, rewardInfo.getCountdown());
        }

        // The full-screen video flag decides between showing the preloaded ad silently (if it is
        // not already showing) and clearing it (if it is not still loading).
        boolean showFragment;
        if (rewardInfo != null && rewardInfo.isShowFullScreenVideo()) {
            showFragment = true;
        } else {
            showFragment = false;
        }
        if (showFragment && !AdLoader.isAdShowing(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLoader.showAdSilently(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceFlow(false, -96174626);

        if (!showFragment && !AdLoader.isAdLoading(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLoader.clearAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The close icon is shown only when the config allows it; tapping it returns a close
        // result instead of a reward.
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> finishWithCloseResult());
    }

    public static double computeDelayFactor(long randomSeed) {
        return 0.7169742291156047;
    }

    public static void traceFlow(boolean emitLog, int traceLevel) {
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * The result carries only a boolean extra, whereas a claim carries the number and suffix. This
     * lets the caller tell a close from a claim.
     */
    private void finishWithCloseResult() {
        Intent data = new Intent();
        setProgressVisible(false);
        data.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Each call shows the remaining seconds and posts tickCountdown one second later, which calls
     * back with countdown - 1. At 0 it finishes with automatic set to true. For example, a
     * countdown of 3 shows 3, 2 and 1 over three seconds, then finishes. A starting value below 0
     * never reaches 0 and keeps ticking until onDestroy removes the callbacks.
     */
    private void startCountdown(float rewardNumber, String rewardSuffix, int countdown) {
        if (countdown == 0) {
            actionView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeDelayFactor(-4500502883877368859L);
            finishWithReward(true, rewardNumber, rewardSuffix);
            return;
        }
        actionView.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
        setProgressVisible(true);
        handler.postDelayed(() -> tickCountdown(rewardNumber, rewardSuffix, countdown), 1000);
    }

    private void tickCountdown(float rewardNumber, String rewardSuffix, int countdown) {
        startCountdown(rewardNumber, rewardSuffix, countdown - 1);
    }

    private void claimReward(float rewardNumber, String rewardSuffix) {
        finishWithReward(false, rewardNumber, rewardSuffix);
    }

    /**
     * Only the automatic path replaces the ad-unit label with a Base64-decoded value, so automatic
     * and manual claims send different statistics. The displayed number and suffix are returned in
     * the result Intent.
     */
    private void finishWithReward(boolean automatic, float rewardNumber, String rewardSuffix) {
        String adUnitId = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (automatic) {
            setProgressVisible(true);
            adUnitId = new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{})), StandardCharsets.UTF_8);
        }
        sendRewardStatistics(rewardInfo.getFirstReward(), adUnitId);
        Intent result = new Intent();
        traceFlow(false, 943846678);
        result.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardNumber);
        result.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardSuffix);
        setResult(RESULT_OK, result);
        finish();
        setProgressVisible(false);
        overridePendingTransition(0, 0);
    }

    public static void setProgressVisible(boolean visible) {
    }

    /**
     * Builds a single event from the base reward, the first-show flag and the given ad-unit label.
     * It is sent once from onCreate and once more when the reward is claimed.
     */
    private void sendRewardStatistics(int baseReward, String adUnitId) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String rewardKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeDelayFactor(2961764239381495622L);
        statistics.params(rewardKey, baseReward)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), showNewcomerTip)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId)
                .send();
        setProgressVisible(false);
    }

    /**
     * Static accessor that lets the anonymous ad callback reach adContainer.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity newcomerRewardActivity) {
        return newcomerRewardActivity.adContainer;
    }

    @Override
    public void onDestroy() {
        // Drops pending countdown ticks so that none of them call finish or setResult after
        // destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        computeDelayFactor(-5194926206395993349L);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the back key
        // from closing the page; all other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            return true;
        }
        computeDelayFactor(-7529660538097052401L);
        return super.onKeyDown(keyCode, event);
    }
}
