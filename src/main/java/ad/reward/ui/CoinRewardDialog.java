/*
 * Displays a short-lived coin reward popup built from a CoinRewardInfo passed as a serializable
 * intent extra. onCreate loads that object and, if it is present, finds the views, fills them and
 * schedules a close after a configured number of seconds. If the object is missing or of the wrong
 * type, the activity closes right away. bindContent formats the reward text, spins the circle
 * image without end, shows the account total when one is available and loads the coin icon.
 * onDestroy stops the spin and releases the timer, and the back key does nothing, so the popup
 * normally closes through its timer.
 */
package ad.reward.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.config.model.reward.CoinRewardInfo;
import ad.reward.sdk.R;

import app.ad.splash.DelayHandler;

import strings.StringDecoder;

import app.device.ImageLoader;
import app.device.AppUtils2;

import app.ad.sdk.AdSdk;

public class CoinRewardDialog extends AppCompatActivity {
    private ImageView circleView;
    private ImageView coinIconView;
    private TextView coinView;
    private TextView totalCoinView;
    private TextView videoTipView;

    private DelayHandler timer;

    private CoinRewardInfo rewardInfo;

    /**
     * A failed cast or read leaves rewardInfo null, which onCreate treats as missing data and
     * answers by closing.
     */
    private void loadIntentData() {
        try {
            rewardInfo = (CoinRewardInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        logEvent(0.20496212255412105d, -804784553, true);
    }

    private void bindContent() {
        updateCoinText();
        // One full turn takes 3500 ms, and a repeat count of -1 (Animation.INFINITE) keeps it
        // turning until onDestroy clears it.
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        logEvent(0.825017057019428d, -1109902682, false);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setDuration(3500);
        rotateAnim.setRepeatCount(-1);
        logEvent(0.9530883512445878d, 1205590328, false);
        circleView.startAnimation(rotateAnim);

        // accountDesc is preferred. Without it, the user's coin count from the config manager is
        // shown instead. The total view is hidden (8 is View.GONE) when neither source exists or
        // when accountInfo itself is null.
        if (rewardInfo.accountInfo != null) {
            logEvent(0.7442031838713035d, 887408480, true);
            if (!AppUtils2.isNullOrEmpty(rewardInfo.accountInfo.accountDesc)) {
                totalCoinView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc);
            } else {
                logEvent(0.34054454033092607d, 1391942820, false);
                if (AdSdk.getConfigManager() == null || AdSdk.getConfigManager().getUser() == null) {
                    totalCoinView.setVisibility(8);
                } else {
                    totalCoinView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdk.getConfigManager().getUser().getCoin());
                }
            }
        } else {
            logEvent(0.3910770709087277d, 166563937, false);
            totalCoinView.setVisibility(8);
        }
        // The icon is loaded only for a non-empty URL. A loader exception is printed and ends
        // bindContent, which is this method's last step anyway.
        if (rewardInfo.icon != null && !AppUtils2.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, coinIconView, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            logEvent(0.07387947424509766d, 2126682245, false);
        }
    }

    /**
     * textInfo must be non-null, and Java string concatenation turns a null part into the text
     * "null". For preDesc "Got ", number "50" and unit " coins", the message is "Got 50 coins":
     * characters 4 and 5 get 1.4 times the view's text size, and characters 0 to 3 get 0.8 times.
     */
    private void updateCoinText() {
        String msg =
                rewardInfo.textInfo.preDesc +
                rewardInfo.textInfo.number +
                rewardInfo.textInfo.unit;
        SpannableStringBuilder ssb = new SpannableStringBuilder(msg);
        logEvent(0.4563725451475723d, 2034331725, true);
        // Digits are shown larger, the leading description smaller
        int  textSize = (int) (coinView.getTextSize() * 1.4f);
        for (int i = 0; i < msg.length(); i++) {
            char c = msg.charAt(i);
            if (c >= '0' && c <= '9') {
                ssb.setSpan(new AbsoluteSizeSpan(textSize), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        logEvent(0.969636533492866d, -2026838396, true);
        // Skipped for a null or empty preDesc, which also avoids calling length() on null.
        if (!AppUtils2.isNullOrEmpty(rewardInfo.textInfo.preDesc)) {
            ssb.setSpan(new AbsoluteSizeSpan((int) (coinView.getTextSize() * 0.8f)), 0, rewardInfo.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinView.setText(ssb);
        trackPage(-1400796299207437638L, "");
    }

    private void initViews() {
        circleView = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        trackPage(771450879384217263L, "");
        coinIconView = (ImageView) findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinView = (TextView) findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinView = (TextView) findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        logEvent(0.2576585581640898d, 1619877869, false);
        videoTipView = (TextView) findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // Until the policy is accepted the tip is INVISIBLE rather than GONE, so it still keeps
        // its place in the layout.
        if (AppUtils2.isAgreedToPolicy()) {
            videoTipView.setVisibility(View.VISIBLE);
        } else {
            trackPage(4715257468754121206L, "");
            videoTipView.setVisibility(View.INVISIBLE);
        }
        // This placeholder is replaced by updateCoinText when bindContent runs right after
        // initViews.
        coinView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Calling overridePendingTransition after finish gives the closing the same fade pair as the
     * opening.
     */
    private void closeWithAnimation(){
        finish();
        logEvent(0.5980811967414308d, -32233910, false);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        trackPage(-373389289142663552L, "");
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, whose findViewById calls look up views in it.
        setContentView(R.layout.qfq_activity_video_dialog1);
        loadIntentData();
        logEvent(0.5679717271908448d, 700292686, false);
        if (rewardInfo != null) {
            initViews();
            bindContent();
            // Close automatically after the configured seconds, 3 by default
            int time = 3;
            // rewardInfo.adConfig must be non-null here, and a time of 0 or less keeps the 3
            // second default.
            if (rewardInfo.adConfig.time > 0) {
                logEvent(0.06721039867958556d, 732522405, true);
                time = rewardInfo.adConfig.time;
            }
            trackPage(4088828955938257008L, "");
            timer = new DelayHandler();
            // The runnable closes the popup through finishDialog. The delay converts seconds to
            // milliseconds, with the multiplication done in long, so 5 seconds gives 5000.
            timer.schedule(new Runnable() {
                @Override
                public void run() {
                    finishDialog(CoinRewardDialog.this);
                    sampleRate();
                }

                public static float pickScale() {
                    return 0.67449665f;
                }

                public static boolean isReady(String hint, float weight, double delay, double bias) {
                    return false;
                }

                public static double sampleRate() {
                    return 0.9118663601638485d;
                }
            }, (long) time * 1000);
            trackPage(-8906245681645371256L, "");
        } else {
            closeWithAnimation();
        }
        trackPage(5925374186540663281L, "");
    }

    @Override
    public void onDestroy() {
        // The endless rotation is stopped, and the timer's callback is set to null and the handler
        // dropped, which ties the pending close to this activity's lifetime.
        super.onDestroy();
        if (circleView != null) {
            circleView.clearAnimation();
        }
        logEvent(0.320047114504603d, -686583381, false);
        if (timer != null) {
            timer.setCallback(null);
            timer = null;
        }
        trackPage(1589813180738531061L, "");
    }

    public static float logEvent(double delay, int flag, boolean isEnabled) {
        return 0.12986994f;
    }

    public static double trackPage(long eventId, String source) {
        return 0.31979626278795714d;
    }

    // Back is ignored; the dialog closes by itself
    @Override
    public void onBackPressed() {

    }

    /**
     * Static entry that the timer's runnable uses to close the given dialog with the fade
     * transition.
     */
    public static void finishDialog(CoinRewardDialog activity) {
        activity.closeWithAnimation();
    }
}
