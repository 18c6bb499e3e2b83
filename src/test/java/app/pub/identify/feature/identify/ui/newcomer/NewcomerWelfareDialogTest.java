/*
 * Shows the welfare dialog over a bare FragmentActivity and advances the main looper by 1.1 s. It
 * then checks the countdown text on the award button, formatted with 1.
 */
package app.pub.identify.feature.identify.ui.newcomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.pub.identify.R;

/** The newcomer welfare dialog that the home page shows: it counts down on its award button. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerWelfareDialogTest {

    @Test
    public void showsAndCountsDownOnTheAwardButton() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewcomerWelfareDialog dialog = new NewcomerWelfareDialog();
        dialog.showDialog(activity.getSupportFragmentManager());
        // 1100 ms of looper time runs the dialog's posted ticks. The button has to read 1 at that
        // point, which ties the test to the dialog's start value and tick length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        assertTrue(dialog.isAdded());
        TextView award = dialog.rootView.findViewById(R.id.tv_get_award);
        // Building the expected text with String.format on the resource and 1L means a wording
        // change in the resource needs no change here.
        assertEquals(String.format(activity.getString(R.string.pub_identify_get_immediately_for_seconds), 1L),
                award.getText().toString());
    }
}
