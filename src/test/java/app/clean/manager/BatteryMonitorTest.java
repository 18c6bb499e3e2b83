/*
 * Initialises the SystemCleaner singleton and adds a listener. It then finds the
 * QfqBatteryReceiver it registered and sends a broadcast carrying the first action in that
 * receiver's filter. It expects the stored status to become power connected and the listener to
 * receive that state.
 */
package app.clean.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import app.battery.BatteryState;
import app.clean.manager.SystemCleaner;
import qlib.core.system.battery.QfqBatteryReceiver;

/** SystemCleaner.init registers the battery monitor; a broadcast it listens for reaches BatteryState and the listeners. */
@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    @Test
    public void batteryBroadcastReachesStateAndListeners() {
        Application app = RuntimeEnvironment.getApplication();
        SystemCleaner cleaner = SystemCleaner.getInstance();
        cleaner.init(app);
        List<BatteryState> seen = new ArrayList<>();
        // The listener is expected to be called at once with the current state. Before any
        // broadcast that state is null, and it becomes seen.get(0).
        cleaner.addListener(seen::add);
        assertNull(seen.get(0));                      // nothing received yet

        IntentFilter filter = null;
        // Keeps the filter of the last matching receiver. If init registered none, filter stays
        // null and getAction throws.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver() instanceof QfqBatteryReceiver) filter = w.getIntentFilter();
        }
        // The actions the monitor listens for are hidden strings; the first is "power connected".
        app.sendBroadcast(new Intent(filter.getAction(0)));
        // The broadcast is delivered on the main looper, so it is idled before the checks.
        ShadowLooper.idleMainLooper();

        assertEquals(BatteryState.TYPE_POWER_CONNECTED, cleaner.getState().getStatus());
        // Two calls are expected: the null one on adding the listener and one after the broadcast.
        assertEquals(2, seen.size());
        assertEquals(cleaner.getState(), seen.get(1));
    }
}
