/*
 * Two Robolectric tests build their views in code and give them exact 1000 px measure and layout
 * passes. The first wraps a SlidingLayout in a FrameLayout, feeds it a timed drag and checks the
 * parent's horizontal scroll. The second scrolls a LockableScrollView over a 3000 px wide row and
 * then lays it out again.
 */
package ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The swipe panel: it slides its parent's content to the right to open. The lockable strip keeps
 * the user's scroll position when it lays out again.
 */
@RunWith(RobolectricTestRunner.class)
public class SlidingLayoutTest {

    @Test
    public void quickSwipeBackTowardClosedCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        SlidingLayout panel = new SlidingLayout(activity);
        // The page is measured and laid out so the panel has its 1000 px size before any touch
        // arrives.
        page.addView(panel, new FrameLayout.LayoutParams(1000, 1000));
        page.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1000, 1000);
        long t = SystemClock.uptimeMillis();
        // Each row is offset in ms, action, x, with y fixed at 500 and all events sharing downTime
        // t. The finger goes down at 100, jumps to 700, then moves back to 200 within 150 ms, a
        // fast move toward closed.
        int[][] moves = {{0, MotionEvent.ACTION_DOWN, 100}, {20, MotionEvent.ACTION_MOVE, 700}, {250, MotionEvent.ACTION_MOVE, 600},
                {300, MotionEvent.ACTION_MOVE, 450}, {350, MotionEvent.ACTION_MOVE, 300}, {400, MotionEvent.ACTION_MOVE, 200},
                {410, MotionEvent.ACTION_UP, 200}};
        for (int[] m : moves) {
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t + m[0], m[1], m[2], 500, 0));
        }
        // Runs up to one second of posted work. computeScroll is called by hand because no draw
        // pass would call it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        panel.computeScroll();
        // A scroll of 0 on the page, not on the panel, means the parent's content is back in the
        // closed position.
        assertEquals(0, page.getScrollX());
    }

    @Test
    public void lockableStripKeepsScrollOnRelayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LockableScrollView strip = new LockableScrollView(activity);
        LinearLayout row = new LinearLayout(activity);
        // A 3000 px row in a 1000 px strip allows scrolling up to 2000, so 800 is within range.
        row.addView(new View(activity), new LinearLayout.LayoutParams(3000, 100));
        strip.addView(row);
        int w = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        strip.measure(w, w);
        strip.layout(0, 0, 1000, 1000);
        strip.scrollTo(800, 0);
        // The second measure and layout pass stands in for a real relayout, after which the 800 px
        // scroll must remain.
        strip.requestLayout();
        strip.measure(w, w);
        strip.layout(0, 0, 1000, 1000);
        assertEquals(800, strip.getScrollX());
    }
}
