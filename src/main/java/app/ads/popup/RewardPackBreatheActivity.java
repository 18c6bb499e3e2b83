/*
 * Shows a reward popup whose open image pulses with a looping breathe animation. initViews binds
 * the layout's views into inherited and local fields, sets decoded default texts and routes clicks
 * to this activity. bindData then applies the ad's text, and onDestroy stops the animation.
 */
package app.ads.popup;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.sdk.R;

import strings.StringDecoder;

/**
 * 红包弹窗（带呼吸动画）
 **/
public class RewardPackBreatheActivity extends AdPopupActivity {
    private ImageView breatheView;
    private TextView text1View;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFlag(-2622771556805764927L, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void initViews() {
        titleText = (TextView) findViewById(R.id.packRewardTv);
        computeFlag(735263270158927576L, false);
        text1View = (TextView) findViewById(R.id.packRewardText1Tv);
        breatheView = (ImageView) findViewById(R.id.packRewardOpenIv);
        adContainer3 = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        closeIcon = (ImageView) findViewById(R.id.packRewardCloseIv);
        // The animation is loaded from resources each time initViews runs and is started on the
        // open image, which also receives clicks.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        computeFlag(5274011789991725966L, true);
        breatheView.startAnimation(animation);
        breatheView.setOnClickListener(this);
        closeIcon.setOnClickListener(this);

        computeFlag(-1712619142200313597L, true);
        titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        text1View.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void bindData() {
        super.setTitleSize(1.8f,265);
        computeFlag(-360418908854753768L, false);
        // Keeps the decoded default in text1View when adInfo or its text1 is null.
        if (adInfo != null) {
            if (adInfo.text1 != null)
                text1View.setText(adInfo.text1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // breatheView is still null if initViews never assigned it, so the check avoids a crash
        // when clearing its animation.
        if (breatheView != null) {
            breatheView.clearAnimation();
        }
        computeFlag(-6185613216973154145L, true);
    }

    /**
     * Returns the same constant for every argument.
     */
    public static int computeFlag(long code, boolean enabled) {
        return -488260863;
    }
}
