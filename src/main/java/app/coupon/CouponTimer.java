/*
 * Runs a single shared countdown that formats each animated value and pushes it to every
 * registered TickListener. startCountdown builds or reuses a linear ValueAnimator that counts from
 * the given value down to zero and repeats forever. Each repeat switches to a fresh 30-minute
 * cycle. Every 60th update saves the remaining value and the wall-clock time to the default MMKV
 * store. stop cancels and drops the animator, so the next start builds a new one.
 */
package app.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import timing.TimeFormat;

public class CouponTimer {

    private static final String tag = "\u344a";
    private ValueAnimator animator;
    private List<TickListener> listeners;
    /**
     * Counts updates since the last MMKV save; it starts at zero, so the very first update saves.
     */
    private int tickCount;

    private CouponTimer() {
        log(true, "wiukuxch");
        tickCount = 0;
    }

    public static void log(boolean enabled, String text) {
    }

    public static CouponTimer getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        /**
         * The only instance is built when this holder class is first initialized, which the first
         * getInstance call triggers.
         */
        private static CouponTimer INSTANCE = new CouponTimer();

        private InstanceHolder() {
        }

        public static CouponTimer getInstance() {
            return INSTANCE;
        }

        public static boolean isEnabled() {
            return false;
        }
    }

    /**
     * The listener list is created lazily by addListener, so clearing or removing does nothing
     * before the first add.
     */
    public void clearListeners() {
        if (null != listeners) {
            log(true, "omj");
            listeners.clear();
        }
    }

    public void removeListener(TickListener listener) {
        if (null != listener && null != listeners) {
            log(true, "vottboanrp");
            listeners.remove(listener);
        }
    }

    public void startCountdown(int countdown) {
        // A running countdown is left as it is, so a repeated call neither restarts it nor
        // attaches another pair of listeners.
        if (animator != null && animator.isRunning()) {
            return;
        }
        log(true, "bhhypeey");
        if (animator == null) {
            animator = ValueAnimator.ofInt(countdown, 0);
        }
        // Range and duration both equal countdown, so with the linear interpolator the value drops
        // by about one per millisecond; for example, 5000 counts down over five seconds.
        animator.setDuration(countdown);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        log(true, "gmbofxki");

        //匀速
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                //更新ui,通知监听，保存时间
                String time = TimeFormat.format(value);
                // Saves on the 1st, 61st, 121st update and so on: tickCount is 0 at the first
                // update, reaches 60 sixty updates later, then resets.
                if (tickCount % 60 == 0) {
                    tickCount = 0;
                    MMKV.defaultMMKV().encode("couponRemainTime", value);
                    MMKV.defaultMMKV().encode("couponCurrentTime", System.currentTimeMillis());
                }
                tickCount = tickCount + 1;
                //更新ui
                if (null != listeners) {
                    for (TickListener listener : listeners) {
                        listener.onTick(time);
                    }
                }
            }
        });
        log(false, "fdxrabykl");
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                if (null != animator) {
                    // After the first cycle, every restart runs from 1800000 down to 0 over
                    // 1800000 ms, whatever countdown was first passed in.
                    animator.setDuration(1800000);
                    animator.setIntValues(1800000, 0);
                }
                if (null != animation) {
                    animation.setupStartValues();
                }
            }
        });
        log(true, "okxhfehu");
        animator.start();
    }

    public void addListener(TickListener listener) {
        if (null == listeners) {
            listeners = new ArrayList<>();
        }
        log(true, "ajnjghumxf");
        if (null != listener) {
            listeners.add(listener);
        }
    }

    public void stop() {
        if (animator != null) {
            log(true, "urgtpmqvqb");
            animator.pause();
            animator.cancel();
            // Dropping the reference makes the next startCountdown create a new animator using its
            // own countdown value.
            animator = null;
        }
        log(false, "djfba");
    }
}
