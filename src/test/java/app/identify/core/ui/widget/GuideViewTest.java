/*
 * Draws GuideView over a 400x400 screen into a bitmap and reads pixels. A point outside the step
 * view's rectangle must have the mask colour, and a point inside it must be fully transparent.
 * NATIVE graphics mode is needed for real pixels to be drawn.
 */
package app.identify.core.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.identify.core.R;

/** The step guide overlay: a mask over the screen with the step's view cut out of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideViewTest {

    @Test
    public void theMaskCoversTheScreenAndTheStepViewShowsThroughIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        View step = new View(activity);
        screen.addView(step, new FrameLayout.LayoutParams(200, 100));
        GuideView guide = new GuideView(activity);
        // The same view serves as both steps, so the cut-out lands on it whichever step advance
        // moves to.
        guide.setStepTwoView(step);
        guide.setOtherStepView(step);
        guide.attachTo(screen);
        guide.advance();
        // Measure and layout are done by hand, since the screen is never attached to the
        // activity's window.
        screen.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 400, 400);
        // The step view covers x 100..300 and y 150..250 of the screen.
        step.layout(100, 150, 300, 250);

        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        guide.draw(new Canvas(bitmap));
        // (390, 390) lies outside that rectangle, so it shows the mask colour.
        assertEquals(activity.getColor(R.color.pub_identify_alpha_80_000000), bitmap.getPixel(390, 390));
        // (200, 200) lies inside it, so the pixel is 0, fully transparent.
        assertEquals(0, bitmap.getPixel(200, 200));
    }
}
