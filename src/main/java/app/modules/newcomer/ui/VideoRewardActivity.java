/*
 * Shows a title from an intent extra and spins a background image one full turn around its own
 * center over two seconds. The activity closes itself when the spin ends, so the screen lasts
 * about as long as the animation.
 */
package app.modules.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import decoder.StringDecoder;

import app.modules.newcomer.R;
import app.modules.main.ui.base.BaseActivity;

public class VideoRewardActivity extends BaseActivity {

    private RotateAnimation spinAnimation;

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean allowBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an intent the title view keeps its layout text.
        if (intent != null) {
            String title = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView tvTitle = findViewById(R.id.tv_content);
            tvTitle.setText(title);
        }

        // Pivot values of 0.5 relative to the view itself place the rotation at the image's
        // center.
        spinAnimation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // No repeat count is set, so the turn plays once and onAnimationEnd fires after about 2000
        // ms.
        spinAnimation.setDuration(2000);

        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ending the animation is the only place in this class that closes the screen.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }
}
