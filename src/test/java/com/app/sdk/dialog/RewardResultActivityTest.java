/*
 * Drives RewardResultActivity in two ways. The first starts it through launchSimple from a host
 * activity, checks the intent, and then builds the page from that intent. The second builds the
 * page directly from an intent carrying the hidden-key JSON with a two-second countdown. Both
 * tests advance the main looper in simulated time to see when the close icon shows.
 */
package com.app.sdk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ad.feed.AdRequestBuilder;
import com.app.sdk.R;

/** The reward result page that the check-in page opens after a check-in (launchSimple). */
@RunWith(RobolectricTestRunner.class)
public class RewardResultActivityTest {

    @Test
    public void closeShowsAfterTheCountdownAndThePositiveButtonCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // launchSimple only asks the host to start the page; the intent it built is read back from
        // the host's shadow and used to build the page.
        RewardResultActivity.launchSimple(host, new AdRequestBuilder().setWidth(100).setAppName("").setDescription("").setMuted(true));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardResultActivity.class.getName(), started.getComponent().getClassName());

        RewardResultActivity page = Robolectric.buildActivity(RewardResultActivity.class, started).setup().get();
        assertFalse(page.isFinishing());

        // no video offer: the button counts down 3 s, then the close icon shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Four seconds is one past the three-second button countdown, so the close icon must be
        // showing by now.
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_close).getVisibility());
        page.findViewById(R.id.btn_positive).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withVideoDataTheHiddenCloseShowsAfterTheCountdownInSeconds() {
        // the hidden keys are all "": one object is the action (countdown 2 s, close hidden) and the video data
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardResultActivity.class)
                .putExtra("", "{\"\": {\"\": 2}}");
        RewardResultActivity page = Robolectric.buildActivity(RewardResultActivity.class, intent).setup().get();
        // Half a second in, the two-second countdown is still running and the close icon stays
        // gone; another two seconds (2.5 s in all) passes its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, page.findViewById(R.id.iv_close).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_close).getVisibility());
    }
}
