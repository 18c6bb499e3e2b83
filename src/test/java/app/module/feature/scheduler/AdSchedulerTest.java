/*
 * Tests the AdScheduler singleton without its server config. Both answers arrive at once as null,
 * the check-in dialog closes, and release removes a posted stop timer. A schedule after a
 * background with no tasks registers its app lifecycle observer again. The scheduler and
 * SignInActivity.sRunning outlive each test, so tests that change private fields or the flag
 * restore them in finally. startWithPendingTask stands in for the server's answer by calling the
 * private onStartConfig.
 */
package app.module.feature.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import app.module.feature.ui.activity.SignInActivity;
import app.sdk.newcomer.ui.dialog.CheckInDialog;
import signin.SignInConfig;

/**
 * The check-in / newcomer scheduler. Its config comes from a server whose address is hidden, and
 * without the server's switch (AppService.isReady) a request answers null at once; the check-in
 * dialog it opens then closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSchedulerTest {

    @Test
    public void withoutServerConfigTheSchedulerAnswersNullAndSchedulesNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<SignInConfig> answers = new ArrayList<>();
        AdScheduler.getInstance().init(activity);
        AdScheduler.getInstance().startSchedule(activity, answers::add);
        AdScheduler.getInstance().requestSync(answers::add);
        // startSchedule and requestSync each answer once, before returning.
        assertEquals(2, answers.size());
        assertNull(answers.get(0));
        assertNull(answers.get(1));
        assertNull(AdScheduler.getInstance().getConfig());
        // Without config the scheduler reports that it is not in home mode.
        assertTrue(AdScheduler.getInstance().isNotHomeMode());
    }

    @Test
    public void releaseAtDestroyRemovesThePostedTimer() {
        AdScheduler scheduler = AdScheduler.getInstance();
        Handler handler = new Handler(Looper.getMainLooper());
        ReflectionHelpers.setField(scheduler, "handler", handler);
        // A destroyed activity, so release meets the state it would find after the screen is gone.
        ReflectionHelpers.setField(scheduler, "activity", Robolectric.buildActivity(Activity.class).setup().destroy().get());
        // A deadline a minute ahead, with a stop task due in 20 s, so the task is still queued
        // when release runs.
        ReflectionHelpers.setField(scheduler, "stopDeadline", SystemClock.elapsedRealtime() + 60_000);
        Runnable stopTask = ReflectionHelpers.callInstanceMethod(scheduler, "getStopTask");
        handler.postDelayed(stopTask, 20_000);
        try {
            scheduler.release();
            // release must have taken the queued task off the handler.
            assertFalse(handler.hasCallbacks(stopTask));
        } finally {
            // Reset so a later test does not see a pending deadline.
            ReflectionHelpers.setField(scheduler, "stopDeadline", 0L);
        }
    }

    @Test
    public void checkInDialogWithoutConfigClosesAndClearsItsRunningFlag() {
        CheckInDialog dialog = Robolectric.buildActivity(CheckInDialog.class).setup().get();
        // With no config, the dialog finishes during setup and leaves the flag false.
        assertTrue(dialog.isFinishing());
        assertFalse(SignInActivity.sRunning);
    }

    @Test
    public void aSecondCheckInDialogClosesAndLeavesTheOpenOnesRunningFlag() {
        // the flag that an open check-in dialog has set
        SignInActivity.sRunning = true;
        try {
            CheckInDialog second = Robolectric.buildActivity(CheckInDialog.class).setup().get();
            assertTrue(second.isFinishing());
            // The closing second dialog must not clear the flag that belongs to the open one.
            assertTrue(SignInActivity.sRunning);
        } finally {
            // The static flag is reset so later tests start without it.
            SignInActivity.sRunning = false;
        }
    }

    /** What startSchedule does once the server's config came, with a task pending. */
    private static void startWithPendingTask(AdScheduler scheduler) {
        // Adds a task that does nothing, so onStartConfig finds one pending.
        Map<String, Runnable> tasks = ReflectionHelpers.getField(scheduler, "pendingTasks");
        tasks.put("task", () -> { });
        try {
            // ClassParameter supplies the declared parameter types, which a null argument cannot
            // show.
            ReflectionHelpers.callInstanceMethod(scheduler, "onStartConfig",
                    ReflectionHelpers.ClassParameter.from(callback.LoadCallback.class, null),
                    ReflectionHelpers.ClassParameter.from(SignInConfig.class, new SignInConfig()));
            // Runs whatever onStartConfig posted to the main looper.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } finally {
            tasks.clear();
            // Clearing the tasks and resetting queueState lets the next call start from the same
            // state.
            ReflectionHelpers.setField(scheduler, "queueState", 0);
        }
    }

    @Test
    public void initBeforeTheServiceIsReadyLetsALaterScheduleRunItsTasks() {
        AdScheduler scheduler = AdScheduler.getInstance();
        // No handler yet, as before any init, so the schedule must cope with init having run
        // before the service was ready.
        ReflectionHelpers.setField(scheduler, "handler", null);
        // without the server's switch the service is not ready yet
        scheduler.init(Robolectric.buildActivity(Activity.class).setup().get());
        try {
            // There is no assertion; the test fails only if the schedule throws.
            startWithPendingTask(scheduler);
        } finally {
            scheduler.release();
        }
    }

    @Test
    public void aScheduleAfterABackgroundWithoutTasksListensAgain() {
        AdScheduler scheduler = AdScheduler.getInstance();
        scheduler.init(Robolectric.buildActivity(Activity.class).setup().get());
        LifecycleRegistry appLifecycle = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The count before scheduling is the baseline for the check below.
        int observers = appLifecycle.getObserverCount();
        try {
            startWithPendingTask(scheduler);
            // the app goes to background with no task pending
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(scheduler, "lifecycleObserver"), "onBackground");
            startWithPendingTask(scheduler);
            // One more than the baseline: the second schedule registered the observer again after
            // the background, and did not add it twice.
            assertEquals(observers + 1, appLifecycle.getObserverCount());
        } finally {
            scheduler.release();
        }
    }
}
