package app.sdk.newcomer.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.module.feature.scheduler.AdScheduler;
import app.module.feature.ui.activity.SignInActivity;
import app.popup.PopupInfo;
import app.sdk.newcomer.R;
import signin.MoneyInfo;

/**
 * The check-in dialog (AdScheduler.startHomeActivity) and its result screen. The check-in data comes
 * from a server whose address is hidden (the no-data exit is AdSchedulerTest's); here the test
 * hands the scheduler the data that server would send.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInDialogTest {

    /** The scheduler and the dialog's running flag outlive a test; the crashed dialog never clears its flag. */
    @After
    public void forgetCheckInData() throws Exception {
        configData().setValue(null);
        SignInActivity.sRunning = false;
    }

    private static MutableLiveData<MoneyInfo> configData() throws Exception {
        Field config = AdScheduler.class.getDeclaredField("configLiveData");
        config.setAccessible(true);
        return (MutableLiveData<MoneyInfo>) config.get(AdScheduler.getInstance());
    }

    @Test
    public void dialogMarksPastCurrentAndComingDaysThenStopsAtTheHiddenBroadcastColour() throws Exception {
        MoneyInfo info = new MoneyInfo();
        info.success = true;
        info.enabled = true;
        info.currentDay = 2;
        info.remainingCount = 1;
        info.dayRewards = Arrays.asList(10, 20, 30, 40, 50, 60, 70);
        configData().setValue(info);

        ActivityController<CheckInDialog> controller = Robolectric.buildActivity(CheckInDialog.class);
        // the broadcast line is coloured with Color.parseColor(<hidden string>), which fails on ""
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        View[] days = controller.get().dayViews;
        assertEquals("10", ((TextView) days[0].findViewById(R.id.tv_day_coin)).getText().toString());
        assertEquals(0xFF9E9E9E, bottomColour(days[0]));
        assertEquals(0xFF4CAF50, bottomColour(days[1]));
        assertEquals("1", ((TextView) days[1].findViewById(R.id.tv_day_title)).getText().toString());
        assertEquals(View.VISIBLE, days[1].findViewById(R.id.lv_day).getVisibility());
        assertEquals(View.GONE, days[0].findViewById(R.id.lv_day).getVisibility());
        assertEquals(0xFFFF9800, bottomColour(days[6]));
    }

    private static int bottomColour(View day) {
        return ((GradientDrawable) day.findViewById(R.id.tv_day_title).getBackground()).getColor().getDefaultColor();
    }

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
}
