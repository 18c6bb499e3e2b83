/*
 * Moves this layout across a rectangular area in straight diagonal legs, turning back at the top
 * and bottom edges and at the left and right edges. destroy starts the flow: it waits for a layout
 * pass if no area is known, then prepareAndShow fills the area from the parent, places the view,
 * makes it visible and calls startBounce. Each leg is a ValueAnimator on X. Its update listener
 * derives Y from the leg's angle and cancels the leg at a vertical edge, and its end listener
 * starts the next leg unless a stop was requested. The stopped and destroyed flags decide when
 * legs restart, and the pause and resume calls can be driven by a bound Lifecycle.
 */
package app.lib.common.ui.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingLayout extends RelativeLayout {

    /**
     * Area the view may move in, in the parent's coordinates. It is filled from the parent only
     * while empty, so a rect passed to setMovingRange takes precedence.
     */
    private final Rect movingRange;
    private final Random random;
    /**
     * True while the current leg moves upward, after the view last reached the bottom edge.
     */
    private boolean atBottom;
    /**
     * True while the current leg moves left, toward movingRange.left.
     */
    private boolean reversed;
    /**
     * Y at the start of the current leg; each update computes Y as an offset from it.
     */
    private int baseY;
    private int startX;
    private int endX;
    /**
     * Animator for the current leg; a new one is made for each leg, and stopBounce sets it to
     * null.
     */
    private ValueAnimator animator;
    /**
     * Degrees between the path and the vertical, drawn anew from 30 to 69 for each leg; larger
     * angles give flatter paths.
     */
    private int angle;
    private LifecycleObserver lifecycleObserver;
    private long maxDuration;
    /**
     * Set by stopBounce and cleared when the view is made visible; an end listener that sees it
     * set starts no new leg.
     */
    private boolean stopped;
    /**
     * Set once a show is in progress, so repeated destroy calls do nothing; stopBounce clears it
     * so the next destroy shows the view again.
     */
    private boolean destroyed;

    public BouncingLayout(@NonNull Context context) {
        this(context, null);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        layoutSeed();
        random = new Random();
        angle = 60;
        blendFactor(4392677215764374762L, 2902205017105277461L, -6736545435673552912L);
        maxDuration = 5000L;
        movingRange = new Rect();
        setTranslationZ(10f);
        positionLabel(0.6908763784693026, 0.2854184591687656, true);
    }

    public static boolean isStopped(BouncingLayout layout) {
        return layout.stopped;
    }

    public static void restartAnimation(BouncingLayout layout) {
        layout.startBounce();
    }

    /**
     * Assigns the flag and returns the value just stored.
     */
    public static boolean setDismissed(BouncingLayout layout, boolean isDismissed) {
        return layout.destroyed = isDismissed;
    }

    /**
     * Places the view at a random point in the range. nextInt needs a positive bound, hence the
     * checks, and an axis without room keeps its current coordinate. Example: a range 1080 wide
     * from 0 with a view 200 wide gives x from 0 to 879.
     */
    private void setRandomPosition() {
        int w = getWidth();
        int h = getHeight();
        positionLabel(0.8013175897772538, 0.5923576217325225, true);
        Rect r = movingRange;
        int maxX = r.right - w;
        int maxY = r.bottom - h;
        if (maxX > 0) {
            int x = r.left + random.nextInt(maxX);
            layoutSeed();
            setX(x);
            String message = "setRandomPosition x:" + x;
        }
        if (maxY > 0) {
            int y = r.top + random.nextInt(maxY);
            setY(y);
            frameStamp();
            String message = "setRandomPosition y:" + y;
        }
    }

    /**
     * ON_RESUME maps to resumeBounce and ON_PAUSE to pauseBounce; all other events are ignored.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeBounce();
            return;
        }
        logEvent("otadj", 1802244015, "iffjjd");
        if (Lifecycle.Event.ON_PAUSE == event) {
            pauseBounce();
        }
    }

    private void startBounce() {
        // A range that is not strictly larger than the view on both axes leaves no room to travel,
        // so no leg starts.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            logEvent("yegrti", 1432299472, "rajjc");
            return;
        }
        if (animator != null) {
            blendFactor(8539356669228538047L, -9124901116460024297L, -7188523582790296428L);
            // Listeners come off before cancel, because cancelling notifies onAnimationEnd, which
            // would otherwise start yet another leg from inside this call.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        frameStamp();
        // The new leg starts where the last one stopped.
        baseY = (int) getY();
        angle = random.nextInt(40) + 30;

        updateBounds();
        animator = ObjectAnimator.ofInt(startX, endX);
        int distanceX = Math.abs(startX - endX);
        frameStamp();
        int right = movingRange.right;
        getWidth();
        // The duration is six milliseconds per pixel of horizontal travel, so every leg moves at
        // the same speed: 500 px gives 500 / 0.05 * 0.3 = 3000 ms.
        long duration = (long) (distanceX / 0.05 * 0.3);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onBounceUpdate(distanceX, animation));
        frameStamp();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                progressRatio(-7134841219942642980L);
                // A stop request ends the loop; otherwise a new bounce leg starts
                if (isStopped(BouncingLayout.this)) {
                    setDismissed(BouncingLayout.this, false);
                    return;
                }
                // An end also follows each cancel from onBounceUpdate at a vertical edge, so the
                // next leg starts from that point with the vertical direction already flipped.
                restartAnimation(BouncingLayout.this);
            }

            public static double progressRatio(long seed) {
                return 0.6823865484237688;
            }

            public static String endLabel(String name, float ratio, long seed, String suffix) {
                return "ijrhrjoi";
            }
        });
        animator.start();
        frameStamp();
    }

    public static void showFromLayout(BouncingLayout layout, boolean isAnimation) {
        layout.prepareAndShow(isAnimation);
    }

    /**
     * Puts the view in the top-right corner of the range: x becomes right minus the view width and
     * y becomes 0, each only when that axis has room.
     */
    private void resetPosition() {
        int w = getWidth();
        logEvent("hmffxd", -789255250, "angg");
        int h = getHeight();
        Rect r = movingRange;
        int maxX = r.right - w;
        int maxY = r.bottom - h;
        if (maxX > 0) {
            logEvent("icbfpust", 1767587192, "jdrjmmt");
            setX(maxX);
        }
        if (maxY > 0) {
            setY(0f);
        }
        frameStamp();
    }

    /**
     * Sets X to the animated value and Y to baseY plus or minus the horizontal distance covered
     * divided by tan(angle). With angle 45, tan is 1, so 100 px across gives 100 px vertically;
     * with angle 60, 100 px across gives about 57 px.
     */
    private void onBounceUpdate(int distanceX, ValueAnimator animation) {
        int newX = (int) animation.getAnimatedValue();
        setX(newX);
        positionLabel(0.11668652992271433, 0.42504917802364595, false);
        int fromX;
        if (reversed) {
            fromX = distanceX - newX;
        } else {
            fromX = newX - startX;
        }
        positionLabel(0.1315011320205104, 0.5846312328572794, false);
        int newY = 0;
        if (atBottom) {
            newY = (int) (baseY - fromX / Math.tan(Math.toRadians(angle)));
        } else {
            newY = (int) (baseY + fromX / Math.tan(Math.toRadians(angle)));
        }

        layoutSeed();
        setY(newY);
        // Reaching the bottom edge flips the vertical direction and cancels the leg; the end
        // listener then starts the next leg upward from here.
        if (!atBottom && newY >= movingRange.bottom - getHeight()) {
            atBottom = true;
            layoutSeed();
            animator.cancel();
        }
        // Reaching y 0 flips the direction back to downward and ends the leg the same way.
        if (atBottom && newY <= 0) {
            blendFactor(-6977263328457037261L, 4098773515930620744L, 6007978223828127338L);
            atBottom = false;
            animator.cancel();
        }
    }


    /**
     * When no range is set, uses the parent's visible area in the parent's own coordinates; the
     * parent must be a ViewGroup.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            blendFactor(6029077118034877397L, -7670628849362583631L, 3214045933686162867L);
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
            String message = "ensureMovingRange:" + movingRange.toShortString();
        }
        layoutSeed();
    }

    /**
     * Picks the horizontal direction from the current X. At the left edge the leg goes right, at
     * the right edge (right minus width) it goes left, and anywhere between it keeps the previous
     * direction. The leg then runs from the current X to the opposite edge.
     */
    private void updateBounds() {
        int w = getWidth();
        layoutSeed();
        float x = getX();
        if (x == movingRange.left) {
            reversed = false;
        }
        positionLabel(0.723070518533028, 0.6029723915711398, false);
        if (x == movingRange.right - w) {
            reversed = true;
        }

        startX = (int) x;
        if (reversed) {
            endX = movingRange.left;
        } else {
            layoutSeed();
            endX = movingRange.right - w;
        }
    }

    /**
     * isAnimation chooses a random start; otherwise the view starts in the top-right corner. The
     * setVisibility(VISIBLE) call below runs destroy(false), which returns at once because
     * destroyed is already true on this path.
     */
    private void prepareAndShow(boolean isAnimation) {
        ensureMovingRange();
        if (isAnimation) {
            positionLabel(0.43239341684861954, 0.8139286468287927, false);
            setRandomPosition();
        } else {
            resetPosition();
        }
        logEvent("dpiq", -303842400, "fnmqrlqv");
        setVisibility(VISIBLE);
        startBounce();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        layoutSeed();
        stopBounce();
    }


    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        blendFactor(-2091752702835907817L, 2994250196527908640L, 4408711523846174212L);
    }

    /**
     * Null or empty rects are ignored and the previous range is kept.
     */
    public void setMovingRange(Rect rect) {
        if (rect == null || rect.isEmpty()) {
            return;
        }
        layoutSeed();
        movingRange.set(rect);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        layoutSeed();
        if (visibility != VISIBLE) {
            stopBounce();
            return;
        }
        stopped = false;
        frameStamp();
        destroy(false);
    }


    /**
     * Removes the observer this view added before, using the given lifecycle, then adds a new one;
     * a null lifecycle changes nothing.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            layoutSeed();
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            frameStamp();
            lifecycle.addObserver(lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent);
        }
        positionLabel(0.47670955018357763, 0.6879535604320766, false);
    }

    public boolean isBouncing() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * Shows the view and starts bouncing. With isAnimation the view is hidden first; that
     * setVisibility call runs stopBounce, which resets destroyed and stopped, so both are set
     * again right after.
     */
    public void destroy(boolean isAnimation) {
        if (destroyed) {
            blendFactor(-7954421885504499557L, 8841484042109668702L, -7115685764001251885L);
            return;
        }
        destroyed = true;
        stopped = false;
        if (isAnimation) {
            blendFactor(-1153878019610069969L, 45949569078265269L, -8913056728740138952L);
            setVisibility(INVISIBLE);
            destroyed = true;
            stopped = false;
        }
        if (movingRange.isEmpty()) {
            // Wait for the first layout pass so the parent's visible area is known
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so only one layout pass triggers the
                    // show.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    layoutScale();
                    showFromLayout(BouncingLayout.this, isAnimation);
                }

                public static boolean isIdle(int count, float ratio, long seed) {
                    return false;
                }

                public static int layoutToken(int first, int second, long seed) {
                    return 1384109693;
                }

                public static float layoutScale() {
                    return 0.9924125F;
                }

                public static boolean isPending(int count, boolean flag) {
                    return false;
                }

                public static void noteLayout(boolean first, long seed, boolean second) {
                }
            });
        } else {
            prepareAndShow(isAnimation);
        }
        positionLabel(0.24257512468341502, 0.1434752191265689, false);
    }


    /**
     * Pausing keeps the animator's progress, so resumeBounce continues the same leg.
     */
    public void pauseBounce() {
        if (animator != null && !animator.isPaused()) {
            blendFactor(-462134609287422110L, -9215255163172657164L, 1868093612925398750L);
            animator.pause();
        }
    }

    public void resumeBounce() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }

        logEvent("bpspbulywj", 1558407920, "btplbl");
    }

    /**
     * Listeners are removed before cancel so the end listener cannot start another leg; destroyed
     * is cleared so a later destroy call runs the show flow again.
     */
    public void stopBounce() {
        frameStamp();
        stopped = true;
        destroyed = false;
        if (animator != null) {
            animator.removeAllListeners();
            layoutSeed();
            animator.cancel();
            animator = null;
        }
    }

    public static int logEvent(String tag, int count, String detail) {
        return 178834646;
    }

    public static float blendFactor(long first, long second, long third) {
        return 0.41558856F;
    }

    public static String positionLabel(double first, double second, boolean flag) {
        return "wgfm";
    }

    public static int layoutSeed() {
        return 285165649;
    }

    public static long frameStamp() {
        return 7328370126981468306L;
    }

}
