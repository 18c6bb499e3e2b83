/*
 * Covers two helpers: a click throttle timed by the Robolectric main-looper clock, and event
 * reports that reach whatever loader QfqStatistics.init registered.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.ViewHelper;
import app.util.StatisticsReporter;

/** The app's own helpers on top of the vch.qqf.common stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QfqSdkJoinTest {

    @After
    public void tearDown() {
        // Clears the statically registered loader so that later tests do not send into this test's
        // list.
        QfqStatistics.init(null);
    }

    @Test
    public void throttledClickRunsOncePer800ms() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda count its runs.
        int[] runs = {0};
        ViewHelper.setClickThrottled(view, () -> runs[0]++);
        view.performClick();
        view.performClick();
        assertEquals(1, runs[0]);
        // The looper clock, not wall time, sets the window: after 799 ms a click is still blocked,
        // and one more millisecond reaches 800 and lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799));
        view.performClick();
        assertEquals(1, runs[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        view.performClick();
        assertEquals(2, runs[0]);
    }

    @Test
    public void reportedEventsReachTheRegisteredLoaderAndEmptyOnesDoNot() {
        List<String> sent = new ArrayList<>();
        QfqStatistics.init((event, params) -> sent.add(event + params));
        StatisticsReporter.reportEvent("");
        StatisticsReporter.reportConditionalEvent(null, true);
        assertEquals(0, sent.size());
        StatisticsReporter.reportEvent("scan");
        // A false condition still sends, while blank or null names send nothing; the loader gets
        // the name and params joined into one string.
        StatisticsReporter.reportConditionalEvent("scan", false);
        assertEquals(2, sent.size());
    }
}
