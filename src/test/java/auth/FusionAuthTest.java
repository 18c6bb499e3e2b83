package auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FusionAuthTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> results = new ArrayList<>();
    private final AuthCallback callback = new AuthCallback() {
        public void onSuccess(String token) { results.add("success"); }
        public void onError(String msg) { results.add("error"); }
        public void onVerified(String token) { results.add("verified"); }
        public boolean onCancel() { return true; }
        public boolean shouldRetry() { return false; }
    };

    /**
     * One-tap login as FusionAuth.startAuth wires it once a session is known: the login SDK (the
     * stand-in) refuses the token, and the app's callback ends in its error, nobody signed in.
     */
    @Test
    public void refusedTokenEndsNotSignedIn() {
        AlicomFusionBusiness business = new AlicomFusionBusiness();
        AlicomFusionAuthToken token = new AlicomFusionAuthToken();
        token.setAuthToken("token");
        business.initWithToken(activity, "app-key", token);
        business.setAlicomFusionAuthCallBack(new FusionAuthCallback(business, activity, "scene", null, callback));
        ShadowLooper.idleMainLooper();

        assertEquals(1, results.size());
        assertEquals("error", results.get(0));
    }

    /**
     * The server's verify answer has a data object whose result code is neither known one (the
     * field names are hidden strings, "" here): the login ends in its error instead of waiting.
     */
    @Test
    public void unknownVerifyResultCodeEndsInError() {
        FusionAuthCallback outer = new FusionAuthCallback(new AlicomFusionBusiness(), activity, "scene", null, callback);
        new VerifyResultCallback(outer, new AlicomFusionEvent("600000", "ok")).onSuccess("{\"\":{\"\":\"x\"}}");

        assertEquals(1, results.size());
        assertEquals("error", results.get(0));
    }

    /** No session is known yet: the background start ends in the error instead of silence. */
    @Test
    public void missingSessionEndsInError() throws Exception {
        FusionAuth.startAuthWithoutUi(activity, "scene", callback);
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(20);
        }

        assertEquals("[error]", results.toString());
    }
}
