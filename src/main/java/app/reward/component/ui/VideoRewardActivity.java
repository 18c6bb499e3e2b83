/*
 * Shows a reward text passed in the launching Intent and spins a background image once through 360
 * degrees over two seconds. When the spin ends, the activity finishes itself. The description
 * comes from a Base64-decoded string resource. onDestroy cancels the animation if one was created.
 */
package app.reward.component.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.reward.component.R;

import app.util.StatusBarUtils;

import codec.StringDecoder;

import vch.qqf.common.utils.Base64Utils;

/**
 * 视频奖励页
 */
public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        traceStep(1649091965);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        Intent data = getIntent();
        // Without an Intent the content view keeps whatever text the layout gives it.
        if (data != null) {
            traceStep(-1430312727);
            String reward = data.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView contentView = findViewById(R.id.tv_content);
            contentView.setText(reward);
        }

        traceStep(-923897063);
        spinAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        // No repeat count is set, so the spin runs once; its end is the only point where this page
        // closes itself.
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                VideoRewardActivity.this.finish();
            }

            public static int computeSeed(long count, float limit, double budget, long interval) {
                return 1320537545;
            }


            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static double computeScale(String token, String startTime, String endTime, float ratio) {
                return 0.4103434061705217;
            }

            public static float computeAlpha(long count, float limit, String consoleLevel, String traceId) {
                return 0.101026535f;
            }
        });


        traceStep(-528471717);
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);

        TextView tv_desc = findViewById(R.id.tv_desc);
        tv_desc.setText(Base64Utils.decodeStr(getString(R.string.component_4_video_reward_tips)));
    }

    public static void traceStep(int sessionId) {
    }


    @Override
    public void onDestroy() {
        // Cancels the spin if the activity is destroyed first, for example when the user leaves
        // mid-animation.
        if (spinAnimation != null) {
            traceStep(-46705830);
            spinAnimation.cancel();
        }
        super.onDestroy();
    }
}
