/*
 * Shows a short-lived gift reward popup from a RewardHintInfo passed as a serializable intent
 * extra. onCreate loads the object and closes at once if it is absent or unreadable. Otherwise it
 * fills the title, tip and icon, spins the circle image and schedules its own close. The title and
 * tip come straight from text1 and text2, and the tip is visible only once the policy has been
 * accepted. onDestroy stops the spin and releases the timer, and the back key is ignored.
 */
package ad.reward.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.config.model.reward.RewardHintInfo;
import ad.reward.sdk.R;

import app.ad.splash.DelayHandler;

import strings.StringDecoder;

import app.device.ImageLoader;
import app.device.AppUtils2;

public class GiftRewardDialog extends AppCompatActivity {
    private ImageView circleView;
    private ImageView giftIconView;
    private TextView titleView;
    private TextView tipView;

    private DelayHandler timer;

    private RewardHintInfo rewardInfo;

    /**
     * A failed cast leaves rewardInfo null, and onCreate then closes the activity instead of
     * binding views.
     */
    private void loadIntentData() {
        try {
            rewardInfo = (RewardHintInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        recordView(false, "");
    }

    private void bindContent() {
        // These overwrite the placeholder title set in initViews, so initViews has to run first,
        // as it does in onCreate.
        titleView.setText(rewardInfo.text1);
        tipView.setText(rewardInfo.text2);

        measureDelay(964483955658220815L, -9115583990881860204L);
        // At 3500 ms per turn, a repeat count of -1 (Animation.INFINITE) spins the circle until
        // onDestroy clears its animation.
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setDuration(3500);
        trackEvent("", 1345077790);
        rotateAnim.setRepeatCount(-1);
        circleView.startAnimation(rotateAnim);

        // The icon is loaded only for a non-empty URL. A loader exception is only printed, and the
        // popup stays open with whatever the icon view already shows.
        if (rewardInfo.icon != null && !AppUtils2.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
            try {
                trackEvent("", -406425708);
                ImageLoader.loadImage(this, giftIconView, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initViews() {
        circleView = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        checkFlag();
        giftIconView = (ImageView) findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleView = (TextView) findViewById(R.id.qfq_pull_dialog_title_tv);
        tipView = (TextView) findViewById(R.id.qfq_pull_dialog_tip_tv);
        recordView(false, "");
        // While the policy is unaccepted, INVISIBLE rather than GONE keeps the tip's space in the
        // layout.
        if (AppUtils2.isAgreedToPolicy()) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.INVISIBLE);
        }
        measureDelay(6606058497067902393L, 434037685864000593L);
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * finish followed by overridePendingTransition gives the exit the same fade pair as the entry.
     */
    private void closeWithAnimation(){
        finish();
        checkFlag();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        checkFlag();
        super.onCreate(savedInstanceState);
        // initViews finds its views in this layout, so it must be set before the views are bound.
        setContentView(R.layout.qfq_activity_video_dialog2);
        loadIntentData();
        trackEvent("", 1763204215);
        if (rewardInfo != null) {
            initViews();
            bindContent();
            recordView(true, "");
            // Close automatically after the configured seconds, 3 by default
            int time = 3;
            // adConfig must be non-null. A time of 0 or less keeps 3 seconds, and a positive value
            // replaces it; for example, 4 becomes a 4000 ms delay after the long multiplication
            // below.
            if (rewardInfo.adConfig.time > 0) {
                time = rewardInfo.adConfig.time;
            }
            checkFlag();
            timer = new DelayHandler();
            // The scheduled runnable closes the popup through finishDialog with the fade
            // transition.
            timer.schedule(new Runnable() {
                @Override
                public void run() {
                    finishDialog(GiftRewardDialog.this);
                    computeLevel(-8908749137863686041L, true);
                }

                public static void noteStat(long duration, String source) {
                }

                public static int computeCode(double ratio, double bias) {
                    return 660185673;
                }

                public static int computeLevel(long duration, boolean isEnabled) {
                    return 244196523;
                }
            }, (long) time * 1000);
            recordView(false, "");
        } else {
            closeWithAnimation();
        }
        recordView(false, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleView != null) {
            circleView.clearAnimation();
        }
        measureDelay(5093211852603244480L, -7071328700137921629L);
        // Clearing the callback and dropping the handler ties the scheduled close to this
        // activity's lifetime.
        if (timer != null) {
            timer.setCallback(null);
            timer = null;
        }
    }

    public static long trackEvent(String screen, int flag) {
        return 3626194849214809919L;
    }

    public static int checkFlag() {
        return 1725300982;
    }

    public static void recordView(boolean isEnabled, String source) {
    }

    public static double measureDelay(long duration, long index) {
        return 0.7875965148459229d;
    }

    public static int getSeed() {
        return -1308487119;
    }

    // Back is ignored; the dialog closes by itself
    @Override
    public void onBackPressed() {

    }

    /**
     * Static close used by the timer's runnable; it applies the same fade exit as
     * closeWithAnimation.
     */
    public static void finishDialog(GiftRewardDialog activity) {
        activity.closeWithAnimation();
    }
}
