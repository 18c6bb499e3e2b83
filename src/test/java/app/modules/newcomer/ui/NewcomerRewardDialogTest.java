/*
 * Checks two exit-flow dialogs against the newcomer data held in the configLiveData of the
 * AdScheduler singleton, which the tests set and clear through reflection. With no data, both
 * dialogs finish as soon as they are set up. With valid data of amount 100, the exit dialog shows
 * the amount and, after four seconds of looper time, starts the reward loader and finishes. The
 * result dialog ignores clicks on its countdown until its close icon shows.
 */
package app.modules.newcomer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;

import app.module.feature.scheduler.AdScheduler;
import app.modules.newcomer.R;
import signin.SignInConfig;

/**
 * The newcomer exit dialog (AdScheduler.startExitActivity) and the result dialog it leads to. The
 * newcomer data comes from a server whose address is hidden; one test hands the scheduler the data
 * that server would send.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardDialogTest {

    /**
     * Relies on forgetNewcomerData: after any earlier test in this class, configLiveData holds
     * null here.
     */
    @Test
    public void exitDialogClosesAtOnceWithoutNewcomerData() {
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get();
        assertTrue(dialog.isFinishing());
        RewardLoadingDialog loading = Robolectric.buildActivity(RewardLoadingDialog.class).setup().get();
        assertTrue(loading.isFinishing());
    }

    /** The scheduler outlives a test. */
    @After
    public void forgetNewcomerData() throws Exception {
        configData().setValue(null);
    }

    /**
     * Reads the private field through reflection, so a rename of configLiveData makes
     * getDeclaredField throw NoSuchFieldException. The unchecked cast assumes the field holds
     * SignInConfig values.
     */
    private static MutableLiveData<SignInConfig> configData() throws Exception {
        Field config = AdScheduler.class.getDeclaredField("configLiveData");
        config.setAccessible(true);
        return (MutableLiveData<SignInConfig>) config.get(AdScheduler.getInstance());
    }

    @Test
    public void exitDialogShowsTheAmountAndAfterItsCountdownOpensTheRewardLoader() throws Exception {
        SignInConfig info = new SignInConfig();
        info.valid = true;
        info.amount = 100;
        configData().setValue(info);

        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get();
        // The amount of 100 set above has to come out as the text "100".
        assertEquals("100", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        assertFalse(dialog.isFinishing());
        // Advances the paused main looper by four seconds of simulated time, so the delayed tasks
        // posted up to then run without any real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(RewardLoadingDialog.class.getName(), next.getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void resultDialogShowsCloseAfterItsCountdownAndThenCloses() {
        RewardResultDialog result = Robolectric.buildActivity(RewardResultDialog.class).setup().get();
        View countdown = result.findViewById(R.id.tv_countdown);
        // A click before the countdown ends leaves the dialog open.
        countdown.performClick();
        assertFalse(result.isFinishing());

        // Two seconds of looper time is enough for the countdown to show the close icon. After
        // that, a click on the same view finishes the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_close).getVisibility());
        countdown.performClick();
        assertTrue(result.isFinishing());
    }
}
