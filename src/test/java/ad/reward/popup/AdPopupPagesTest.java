package ad.reward.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.reward.ui.AdInteractionActivity;
import ui.widget.AdPopupView;

/**
 * The ad popup and the interaction ad page. Their ad slots come with the ad config that a server
 * with a hidden address sends, so without it both pages close.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPopupPagesTest {

    @Test
    public void bothPagesCloseWhenNoAdSlotIsConfigured() {
        // the extras' keys are hidden strings, so they are "" here
        Intent interaction = new Intent(RuntimeEnvironment.getApplication(), AdInteractionActivity.class).putExtra("", "slot");
        assertTrue(Robolectric.buildActivity(AdInteractionActivity.class, interaction).setup().get().isFinishing());

        Intent pop = new Intent(RuntimeEnvironment.getApplication(), PopAdActivity.class).putExtra("", "slot");
        assertTrue(Robolectric.buildActivity(PopAdActivity.class, pop).setup().get().isFinishing());
    }

    @Test
    public void popupViewWithoutAdSlotStaysHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(View.GONE, new AdPopupView(activity, null, "", false).getVisibility());
    }
}
