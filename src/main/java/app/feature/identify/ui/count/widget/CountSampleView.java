/*
 * Shows a sample picture card that, once started, collapses into a compact form. It slides
 * sideways, shrinks the picture from 123dp to 67dp wide, cross-fades the try text into the
 * description text and pulls the close button into the corner. A caller sets a
 * CountSampleListener, may swap the picture with setSampleImg, then calls startAnimation;
 * resetView restores the large state so the collapse can run again. Clicks on the close button and
 * on the card are passed to the listener, and a card click also sends a statistics event.
 */
package app.feature.identify.ui.count.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.identify.R;

public class CountSampleView extends FrameLayout {

    private ImageView sampleImage;
    private ImageView triangleImage;
    private TextView tryText;
    private TextView descText;
    private ImageView closeButton;
    private LinearLayout imgLayout;

    /**
     * Picture id returned by getResId; it keeps this default until setSampleImg receives a
     * non-zero id.
     */
    private int resId = R.drawable.pub_identify_4_sample_rebar;
    /**
     * Horizontal slide distance in pixels, computed on each startAnimation run and zero before the
     * first run.
     */
    private int diff;

    private AnimatorSet animatorSet;
    private CountSampleListener listener;
    /**
     * Set when the collapse ends and cleared by resetView; while true, startAnimation does
     * nothing, so the collapse plays once per reset.
     */
    private boolean animationDone = false;

    public interface CountSampleListener {

        void close();


        void onSampleClicked();


        void onAnimationFinished();
    }


    public CountSampleView(@NonNull Context context) {
        this(context, null);
    }

    public CountSampleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountSampleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated layout must be attached here before bindViews runs, because its lookups
        // search these children.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        setup();
    }

    private void setup() {
        bindViews();
        setClickListeners();
    }

    private void bindViews() {
        sampleImage = findViewById(R.id.iv_sample);
        triangleImage = findViewById(R.id.iv_triangle);
        closeButton = findViewById(R.id.iv_close);
        tryText = findViewById(R.id.tv_try);
        descText = findViewById(R.id.tv_desc);
        imgLayout = findViewById(R.id.ll_img);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            if (listener != null) {
                listener.close();
            }
        });
        // The whole card is clickable, so a tap anywhere outside the close button is logged and
        // reported as a sample click.
        QfqFunctionUtil.setClickEvent(this, () -> {
            QfqStatistics.create("scanCount_function")
                    .params("scanCount_function_desc", "clickPic")
                    .send();
            if (listener != null) {
                listener.onSampleClicked();
            }
        });
    }

    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(CountSampleListener listener) {
        this.listener = listener;
    }

    /**
     * An id of 0 is ignored, keeping the previous picture and resId.
     */
    public void setSampleImg(int resId) {
        if (resId != 0) {
            try {
                this.resId = resId;
                sampleImage.setImageResource(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restores the expanded state that startAnimation moves away from: try text shown, description
     * hidden, 123dp picture width, 20dp close-button margins, no slide, triangle visible.
     */
    public void resetView() {
        clearAnimation();
        tryText.setAlpha(1.0f);
        descText.setAlpha(0.0f);

        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        params.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(params);

        ViewGroup.MarginLayoutParams params2 = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        params2.topMargin = SizeUtils.dp2px(20);
        params2.rightMargin = SizeUtils.dp2px(20);
        closeButton.setLayoutParams(params2);
        setTranslationX(0);
        triangleImage.setVisibility(VISIBLE);

        animationDone = false;
    }

    public void startAnimation() {
        // A hidden view, a collapse still running, or one already finished each skip building a
        // new set.
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        if (animationDone) {
            return;
        }
        // 图片移动
        ViewGroup.MarginLayoutParams linearParam = (ConstraintLayout.LayoutParams) imgLayout.getLayoutParams();

        // Sum of the image row's horizontal margins and padding, the space it keeps beside the
        // 67dp picture.
        int width = linearParam.leftMargin + linearParam.rightMargin +
                imgLayout.getPaddingLeft() + imgLayout.getPaddingRight();

        // Distance from the collapsed row's centre to the screen centre, less 9dp; on a 1080px
        // screen at density 3 with 60px of margins and padding: 540 - (60 + 201) / 2 = 409.5, cast
        // to 409, minus 27 gives 382px.
        diff = (int) (ScreenUtils.getScreenWidth() / 2f - (width + SizeUtils.dp2px(67)) / 2f);
        diff -= SizeUtils.dp2px(9);
        ObjectAnimator transYAnimator = ObjectAnimator.ofFloat(this, "translationX", 0f, diff);

        ObjectAnimator rmvAnimator = ObjectAnimator.ofFloat(tryText, "alpha", 1f, 0f);
        ObjectAnimator addAnimator = ObjectAnimator.ofFloat(descText, "alpha", 0f, 1f);

        // Width is written through layout params on every frame, so the layout reflows as the
        // picture shrinks.
        ValueAnimator widthAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                int w = (int) valueAnimator.getAnimatedValue();
                if (sampleImage != null) {
                    ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    params1.width = w;
                    sampleImage.setLayoutParams(params1);
                }
            }
        });

        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // Margins are captured once at the start so each frame scales the starting value instead
        // of compounding; a 60px top margin is 30px halfway and 0 at the end.
        final int oldTop = params.topMargin;
        final int oldRight = params.rightMargin;
        ValueAnimator topAnimator = ValueAnimator.ofFloat(1f, 0f);
        topAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                float rate = (float) valueAnimator.getAnimatedValue();
                ViewGroup.MarginLayoutParams params1 = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
                params1.topMargin = (int) (oldTop * rate);
                params1.rightMargin = (int) (oldRight * rate);
                closeButton.setLayoutParams(params1);
            }
        });

        animatorSet = new AnimatorSet();
        // The 750ms duration and linear interpolator apply to all five child animators, which run
        // in step.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(rmvAnimator, addAnimator, widthAnimator, transYAnimator, topAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Marks the collapse done and hides the triangle before notifying the listener.
                animationDone = true;
                if (triangleImage != null) {
                    triangleImage.setVisibility(INVISIBLE);
                }
                if (listener != null) {
                    listener.onAnimationFinished();
                }
            }
        });
        animatorSet.start();
    }

}
