package app.auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AlipayAuthFlowTest {

    /**
     * Binding Alipay for withdraw: with no SDK settings the flow refuses at once; with a session
     * token it asks the Alipay app (the stand-in: not installed) and ends not authorised.
     */
    @Test
    public void alipayAuthorisationEndsNotSignedIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        AlipayAuthFlow flow = new AlipayAuthFlow();
        // Both flows get the same app id and 0, so only the session token differs between them.
        flow.loadAd(activity, "2021000000000000", 0, (success, message) -> results.add(success));

        AlipayAuthFlow tokenFlow = new AlipayAuthFlow();
        AlipayAuthFlow.setSessionToken(tokenFlow, "session-token");
        tokenFlow.loadAd(activity, "2021000000000000", 0, (success, message) -> results.add(success));
        // One idle runs the posted callbacks of both flows before the results are counted.
        ShadowLooper.idleMainLooper();

        // Exactly two results: each flow calls back once, and both with false.
        assertEquals(2, results.size());
        assertEquals(Boolean.FALSE, results.get(0));
        assertEquals(Boolean.FALSE, results.get(1));
    }
}
