package app.sdk.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.AdManager2;
import app.session.SessionConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HttpRequestTest {

    /**
     * An app request goes the SDK route (AdSdk event callback -> ReportSender -> HttpClientImpl), whose
     * HeaderInterceptor adds the parameters DeviceInfoCollector gathers. The collector reads system
     * properties whose names are hidden strings (empty here), so the call is cancelled inside the
     * interceptor: nothing reaches the server on this machine and the request ends on its error path.
     */
    @Test
    public void requestThroughSdkRouteEndsOnCollectorErrorPath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The SDK is initialised first because the request is sent through it, and this test
        // covers that SDK route.
        AdManager2.getInstance().init(app, new SessionConfig.SessionConfigBuilder().build().buildAdConfig(app));
        MockWebServer server = new MockWebServer();
        // A reply is queued so that any request that did reach the server would get an answer. The
        // last assertion then shows that none arrived.
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        // The callbacks must arrive in this order: the error first, then finish.
        final List<String> events = new ArrayList<>();
        try {
            HttpRequest.createPost("http://127.0.0.1:" + server.getPort() + "/", "api/wallet").addParam("coin", 1)
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onError(String error) {
                            events.add("error " + error);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            events.add("finish " + success);
                        }
                    });
            // Polls for up to 100 × 50 ms = 5 s. Each pass idles the paused main looper so posted
            // callbacks run, and the loop stops once both events are in.
            for (int i = 0; i < 100 && events.size() < 2; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, events.size());
            // The error text itself is the assertion message, so a failure shows what came back.
            assertTrue(events.get(0), events.get(0).contains("IllegalArgumentException"));
            assertEquals("finish false", events.get(1));
            // A count of zero means the call ended before it left the client.
            assertEquals(0, server.getRequestCount());
        } finally {
            // Shutting down in finally frees the server's port even when an assertion fails.
            server.shutdown();
        }
    }
}
