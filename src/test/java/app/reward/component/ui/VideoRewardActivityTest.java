/*
 * Checks the reward screen: it is started with an amount extra, shows that text in its content
 * view, and finishes on its own once its animation has run, which the test drives by advancing the
 * paused main looper's clock.
 */
package app.reward.component.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.reward.component.R;

/** The reward animation that the check-in page opens after a video. */
@RunWith(RobolectricTestRunner.class)
public class VideoRewardActivityTest {

    @Test
    public void showsTheRewardAndClosesWhenTheSpinEnds() {
        // the extra's key is a hidden string, so it is "" here
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRewardActivity.class).putExtra("", "+100");
        VideoRewardActivity activity = Robolectric.buildActivity(VideoRewardActivity.class, intent).setup().get();
        assertEquals("+100", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        // Runs 2.5 s of simulated main-looper time so delayed posts inside that window fire; the
        // finish must come within it, so a longer animation would fail here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(activity.isFinishing());
    }
}
