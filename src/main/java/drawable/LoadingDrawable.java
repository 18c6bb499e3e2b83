/*
 * A ValueAnimator drives the RotateDrawable level from 0 to 10000 every second, without end. On a
 * RotateDrawable a level of 10000 is a full turn, so the image spins once per second.
 */
package drawable;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.RotateDrawable;

/**
 * 加载中图标:把资源图片绕中心循环旋转
 */
public class LoadingDrawable extends RotateDrawable implements Animatable {
    private final ValueAnimator animator = ValueAnimator.ofInt(0, 10000);

    public LoadingDrawable(Resources resources, int resId) {
        // The drawable is loaded with no theme.
        setDrawable(resources.getDrawable(resId, null));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> setLevel((Integer) animation.getAnimatedValue()));
    }

    @Override
    public void start() {
        // This guard stops a repeated start call from restarting the spin from level 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // cancel stops the spin and leaves the drawable at the level reached so far.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
