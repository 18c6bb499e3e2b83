/*
 * Checks that a signed request that cannot connect ends in the error callback's onFailure, not
 * onSuccess. PAUSED looper mode runs main-thread callbacks only when the test idles the looper, so
 * the test polls. The host points at port 1 on this machine.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.client.identify.model.response.ApiResponse;
import identify.error.ServiceError;
import support.ErrorCallback;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignedApiClientTest {

    /** The signed call cannot connect (nothing listens on the port): the caller gets the failure. */
    @Test
    public void networkErrorReachesErrorCallback() throws Exception {
        // The host is set through Gson, so the request goes to a local port with nothing on it.
        ApiResponse response = new Gson().fromJson("{\"host\":\"127.0.0.1:1\"}", ApiResponse.class);
        List<String> events = new ArrayList<>();
        // The result converter passes the value through unchanged.
        SignedApiClient.getInstance().executeRequest(response, "{}", result -> result, new ErrorCallback<String>() {
            public void onFailure(ServiceError error) { events.add("failure"); }
            public void onSuccess(String value) { events.add("success"); }
        });
        // Waits up to 100 rounds of 20 ms (about 2 s), idling the main looper so the callback can
        // arrive.
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The string "[failure]" shows that exactly one callback came and that it was onFailure.
        assertEquals("[failure]", events.toString());
    }
}
