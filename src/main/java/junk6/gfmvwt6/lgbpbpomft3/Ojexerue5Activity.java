/*
 * A screen that calls a lock check during onCreate, drops the answer, and then sets its layout.
 * The other helpers return constants or do nothing.
 */
package junk6.gfmvwt6.lgbpbpomft3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ojexerue5Activity extends Activity {
   public static long spanMillis (int factor, long step) {
    return -6182839753255432740L;
}
public static boolean hasPrefix (String offset) {
    return false;
}
/**
 * Returns false for any threshold.
 */
public static boolean isLocked (int threshold) {
    return false;
}
/**
 * Has an empty body, so the three values are not logged.
 */
public static void logSample (long limit, double ratio, float input) {}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Ojexerue5Activity.isLocked (-810945143);
    setContentView(R.layout.junk6_gfmvwt6_lgbpbpomft3_activity_ojexerue5);
}
}
