package app.sdk.newcomer.ui.dialog;

import static org.junit.Assert.assertEquals;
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

import app.popup.PopupInfo;
import app.sdk.newcomer.R;

/**
 * The check-in dialog's result screen. The dialog itself (AdScheduler.startHomeActivity) stops at the
 * hidden colour of its broadcast line with any check-in data (README); its no-data exit is AdSchedulerTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInDialogTest {

    @Test
    public void resultScreenOpensAsTheDialogStartsItAndClosesOnItsHiddenExtras() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinResultActivity.start(host, new PopupInfo().setRewardCountValue(10).setTime(1).setNoCache(true),
                host.getClass().getName(), result -> { });
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CheckinResultActivity.class.getName(), started.getComponent().getClassName());

        // the popup JSON and the caller's name go under the same hidden extra key: no JSON, the page closes
        CheckinResultActivity page = Robolectric.buildActivity(CheckinResultActivity.class, started).setup().get();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withAClaimMultipleTheHiddenCloseShowsAfterTheCountdownInSeconds() {
        // the hidden keys are all "": one object is the prize (countdown 2 s, close hidden) and the claim (multiple 2)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckinResultActivity.class)
                .putExtra("", "{\"\": {\"\": 2}}");
        CheckinResultActivity page = Robolectric.buildActivity(CheckinResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, page.findViewById(R.id.iv_close).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_close).getVisibility());
    }
}
