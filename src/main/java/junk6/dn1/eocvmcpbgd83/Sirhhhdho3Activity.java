/*
 * A screen with five static helpers that return fixed values or do nothing. Its onCreate calls
 * only the readiness check, discards the answer, and then inflates the layout.
 */
package junk6.dn1.eocvmcpbgd83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Sirhhhdho3Activity extends Activity {
   public static int parseCode (String seed) {
    return 163017632;
}
public static long measureSpan (float limit, float salt) {
    return 5105117238574591320L;
}
/**
 * Always false, and onCreate proceeds to setContentView regardless of the result.
 */
public static boolean isReady () {
    return false;
}
/**
 * Has an empty body, so the seed string is neither stored nor printed.
 */
public static void logMessage (String seed) {}
public static String buildTitle (double limit, long step, int input, boolean score) {
    return "mdxrgsvyj";
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Sirhhhdho3Activity.isReady ();
    setContentView(R.layout.junk6_dn1_eocvmcpbgd83_activity_sirhhhdho3);
}
}
