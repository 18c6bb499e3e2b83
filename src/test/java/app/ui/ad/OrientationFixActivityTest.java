/*
 * Builds an OrientationFixActivity through its full lifecycle setup and checks that
 * finishWithTransition leaves it finishing.
 */
package app.ui.ad;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad screens' base closes with its exit transition. */
@RunWith(RobolectricTestRunner.class)
public class OrientationFixActivityTest {

    @Test
    public void finishWithTransitionClosesTheScreen() {
        OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
        // It is called on a resumed activity, so the isFinishing check depends only on this call.
        activity.finishWithTransition();
        assertTrue(activity.isFinishing());
    }
}
