package app.util;

import static org.junit.Assert.assertEquals;

import android.view.WindowManager;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import ad.config.model.AdConfigResponse;
import ads.sdk.AdManager2;
import app.device.OaidHelper;
import oaid.OaidListener;
import oaid.OaidSdk;
import taltevex.ThreadPool;
import util.threads.ThreadHelper;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @After
    public void clearState() {
        ReflectionHelpers.setField(AdManager2.getInstance(), "configModel", null);
    }

    /** The check-in countdown over an hour keeps its hours (separators and padding are hidden strings, "" here). */
    @Test
    public void durationOverAnHourKeepsItsHours() {
        assertEquals("23045", TimeFormatter.getInstance(RuntimeEnvironment.getApplication()).formatDuration(2 * 3600 + 30 * 60 + 45));
    }

    /** With the features on, a window that is already secure answers at once: not available. */
    @Test
    public void alreadySecureWindowAnswersNotAvailable() {
        AdConfigResponse.AdConfigModel model = new AdConfigResponse().new AdConfigModel();
        model.setOff(1);
        ReflectionHelpers.setField(AdManager2.getInstance(), "configModel", model);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        List<Boolean> results = new ArrayList<>();
        WindowFlagHelper.showOnce(params, results::add);
        assertEquals(1, results.size());
        assertEquals(false, results.get(0));
    }

    /** Main-thread work runs on the main looper while every background thread is busy. */
    @Test
    public void mainThreadWorkRunsWhileThePoolIsBusy() {
        CountDownLatch release = new CountDownLatch(1);
        int poolSize = ReflectionHelpers.getStaticField(ThreadPool.class, "POOL_SIZE");
        for (int i = 0; i < poolSize; i++) {
            ThreadPool.runInBackground(() -> {
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        List<Boolean> ran = new ArrayList<>();
        ThreadPool.runOnMainThread(() -> ran.add(true));
        ShadowLooper.idleMainLooper();
        release.countDown();
        assertEquals(1, ran.size());
    }

    /** Main tasks posted for a Context are removed for that Context and never run. */
    @Test
    public void tasksRemovedForAContextDoNotRun() {
        Context context = RuntimeEnvironment.getApplication();
        List<Boolean> ran = new ArrayList<>();
        ThreadHelper.postMainAtTimeDelayed(context, () -> ran.add(true), 100);
        ThreadHelper.removeMainCallbacks(context);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, ran.size());
    }

    /** An OAID service that answers only when the test says so. */
    @Implements(OaidSdk.class)
    public static class SlowOaid {
        static OaidListener listener;

        @Implementation
        protected static boolean isSupported(Context context) {
            return true;
        }

        @Implementation
        protected static void request(Context context, OaidListener oaidListener) {
            listener = oaidListener;
        }
    }

    /** An OAID that arrives after the two-second timeout answered is not reported a second time. */
    @Test
    @Config(shadows = SlowOaid.class, instrumentedPackages = "oaid")
    public void oaidAfterTheTimeoutIsNotReportedAgain() {
        List<String> results = new ArrayList<>();
        new OaidHelper().requestOaid(RuntimeEnvironment.getApplication(), results::add);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        SlowOaid.listener.onOAIDGetComplete("late-id");
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
    }
}
