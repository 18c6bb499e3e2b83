/*
 * Shows a reward amount as "+content" over a translucent screen, then sends ten light images
 * flying from the centre of the content card toward a screen point passed in by the caller, and
 * closes itself when the last one lands. onInit reads the extras and closes at once if the amount
 * is empty; initViews waits for layout to measure the card; prepareRewards builds the images and
 * animations; playRewardAnimations starts them. The back key is blocked, so the screen only closes
 * through the animation ending.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.jtc3.redpacketscan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNull3;

import com.app.base.core.activity.BaseActivity;
import com.app.feature.R;

/**
 * 红包打赏结果动画页
 */
public class RedPacketRewardActivity extends BaseActivity {

    /**
     * Number of flying images; with the 200 ms stagger below, the whole sequence runs for 10 × 200
     * + 1000 = 3000 ms.
     */
    private static final int REWARD_LIGHT_COUNT = 10;
    private RelativeLayout rootLayout;
    private ConstraintLayout contentLayout;
    private TextView moneyText;
    private ImageView lightImage;
    private String content;
    private List<ImageView> imageViews;
    private List<AnimationSet> animationSets;
    /**
     * Guards prepareRewards so the images are added and started only once.
     */
    private boolean hasStarted = false;
    /**
     * Screen point the images fly to; it stays 0 when the extra is missing, and each coordinate
     * stays 0 when the array is too short for it.
     */
    public int animAnchorX;
    public int animAnchorY;
    private int[] animAnchorLocation;
    /**
     * Screen centre of the content card; it stays {0, 0} until the layout callback measures it, so
     * animations must not be built before then.
     */
    private int[] redPacketLocation = new int[]{0, 0};

    /**
     * A null context returns silently and nothing is started.
     */
    public static void launch(Context context, String content, int[] animAnchorLocation) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RedPacketRewardActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("animAnchorLocation", animAnchorLocation);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_red_packet_reward2;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isTranslucent2() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onInit(@Nullable @NonNull3 Bundle savedInstanceState) {
        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
            animAnchorLocation = getIntent().getIntArrayExtra("animAnchorLocation");

            // A one-element array such as {300} gives animAnchorX 300 and animAnchorY 0.
            if (animAnchorLocation != null) {
                animAnchorX = animAnchorLocation.length > 0 ? animAnchorLocation[0] : 0;
                animAnchorY = animAnchorLocation.length > 1 ? animAnchorLocation[1] : 0;
            }
        }

        // With no amount to show there is nothing to animate, so the screen closes before any view
        // is looked up.
        if (StringUtils.isEmpty(content)) {
            finish();
            return;
        }


        initViews();
    }


    private void initViews() {
        rootLayout = findViewById(R.id.root);
        moneyText = findViewById(R.id.tv_money);
        lightImage = findViewById(R.id.iv_light);
        contentLayout = findViewById(R.id.cl_content);
        moneyText.setText("+" + content);
        // 计算红包的真实位置
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so later layout passes do not measure again or rebuild the
                // animations.
                contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Posted so the position is read after the current layout pass has settled.
                contentLayout.post(() -> {

                    int[] pos = new int[]{0, 0};
                    contentLayout.getLocationOnScreen(pos);
                    // Adds the pivot (the view centre unless changed) to the top-left corner, so
                    // the location is the card centre, for example (40, 600) + (500, 300) = (540,
                    // 900).
                    pos[0] = (int) (pos[0] + contentLayout.getPivotX());
                    pos[1] = (int) (pos[1] + contentLayout.getPivotY());
                    redPacketLocation = pos;

                    prepareRewards();
                });
            }
        });


    }


    /**
     * Runs only from the layout callback, after redPacketLocation is set, because
     * createRewardAnimation reads it.
     */
    private void prepareRewards() {
        if (hasStarted) {
            return;
        }
        hasStarted = true;
        if (imageViews == null || imageViews.isEmpty()) {
            // 创建一系列动画
            imageViews = new ArrayList<>();
            animationSets = new ArrayList<>();
            // One params object is shared by all ten images, so each starts centred in the root
            // layout.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            for (int i = 0; i < REWARD_LIGHT_COUNT; i++) {
                ImageView im = new ImageView(this);
                im.setImageResource(R.drawable.pub_identify_4_reward_pop_4_ic_img_1);
                rootLayout.addView(im, params);
                imageViews.add(im);
                final AnimationSet stp = createRewardAnimation(i);
                // Later indexes start sooner: index 9 waits 200 ms and index 0 waits 2000 ms, so
                // index 0 is the last to finish.
                stp.setStartOffset((REWARD_LIGHT_COUNT - i) * 200);
                animationSets.add(stp);
            }
        }
        rootLayout.post(this::playRewardAnimations);
    }

    /**
     * Starts every image at once; the start offsets, not the loop order, set when each one moves.
     */
    private void playRewardAnimations() {
        int index;
        for (int i = imageViews.size() - 1; i >= 0; i--) {
            index = i;
            final ImageView im = imageViews.get(index);
            final AnimationSet stp = animationSets.get(index);
            im.setVisibility(View.VISIBLE);
            im.startAnimation(stp);
        }

    }

    private AnimationSet createRewardAnimation(final int index) {
        // 创建一系列动画
        final AnimationSet stp = new AnimationSet(true);
        // Scale is pivoted on the image's top-left corner (0, 0 relative to itself), shrinking it
        // from 0.8 to 0.5.
        final Animation st = new ScaleAnimation(0.8f, 0.5f, 0.8f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        st.setDuration(1000);
        st.setFillAfter(true);
        st.setInterpolator(new DecelerateInterpolator());
        final Animation alps = new AlphaAnimation(1.0f, 0.2f);
        alps.setDuration(1000);
        alps.setFillAfter(true);
        alps.setInterpolator(new LinearInterpolator());

        // The offset from the card centre to the anchor, for example anchor (500, 1600) minus card
        // (540, 900) gives (-40, 700).
        int transX = animAnchorX - redPacketLocation[0];
        int transY = animAnchorY - redPacketLocation[1];
        // 位移动画
        Animation gza = new TranslateAnimation(0.0f, transX,
                0.0f, transY);
        gza.setDuration(1000);
        gza.setFillAfter(true);
        gza.setInterpolator(new LinearInterpolator());

        stp.addAnimation(st);
        stp.addAnimation(alps);
        stp.addAnimation(gza);
        // Fill-after keeps each image at its end state until the listener hides it.
        stp.setDuration(1000);
        stp.setFillAfter(true);
        stp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides only an image that still has its animation and is visible, so a repeat
                // callback does nothing.
                final ImageView im = imageViews.get(index);
                if (im.getAnimation() != null && im.getVisibility() == View.VISIBLE) {
                    im.clearAnimation();
                    im.setVisibility(View.GONE);
                }
                // Index 0 has the longest offset and ends at 3000 ms, the last of the group, so
                // the screen closes here.
                if (index == 0) {
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return stp;
    }

    /**
     * Left empty, so the back gesture cannot close the screen during the animation.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

}
