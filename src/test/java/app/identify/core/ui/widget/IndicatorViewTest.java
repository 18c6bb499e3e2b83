/*
 * Sets IndicatorView's page fields directly and calls refresh. After a layout pass, the width must
 * fit the new page count. The expected width is one 16 dp bar per page plus one 8 dp gap between
 * each pair of bars.
 */
package app.identify.core.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The page indicator: one bar per page, redrawn and resized by refresh(). */
@RunWith(RobolectricTestRunner.class)
public class IndicatorViewTest {

    @Test
    public void refreshOnAShownIndicatorResizesItToTheNewPageCount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        IndicatorView indicator = new IndicatorView(activity);
        screen.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The fields are written directly; refresh is what makes the view use them.
        indicator.pageCount = 2;
        indicator.refresh();
        // The new size applies only after a layout pass, which idling the main looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, indicator.getVisibility());
        // Two pages: 2 × 16 dp + 1 × 8 dp = 40 dp.
        assertEquals(SizeUtils.dp2px(16) * 2 + SizeUtils.dp2px(8), indicator.getWidth());

        indicator.pageCount = 3;
        // Index 2 is the last of the three pages.
        indicator.currentIndex = 2;
        indicator.refresh();
        ShadowLooper.idleMainLooper();
        // Three pages: 3 × 16 dp + 2 × 8 dp = 64 dp, so the same view must grow after the second
        // refresh.
        assertEquals(SizeUtils.dp2px(16) * 3 + SizeUtils.dp2px(8) * 2, indicator.getWidth());
    }
}
