package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.history.VipManager;

/**
 * Pay requests through the PayManager singleton; every answer here is unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    /**
     * The platform names are hidden strings (""), so "" is the name the app hands over: it picks
     * the Alipay payer, whose SDK stand-in answers unpaid. A platform no payer serves ends unpaid
     * at once.
     */
    @Test
    public void orderEndsUnpaidAndVipStaysOff() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        PayManager.getInstance().pay(activity, "", Collections.singletonMap("orderInfo", "order-1"),
                (success, code, message) -> results.add(success));
        // Waits up to 250 x 20 ms, about 5 s, for the first answer, running main-looper callbacks
        // between sleeps.
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // No waiting follows, so this answer must come before pay returns.
        PayManager.getInstance().pay(activity, "unknown", Collections.singletonMap("orderInfo", "order-2"),
                (success, code, message) -> results.add(success));

        assertEquals(2, results.size());
        assertFalse(results.get(0));
        assertFalse(results.get(1));
        // An unpaid order leaves VIP off.
        assertFalse(VipManager.getInstance().isVipValid());
    }
}
