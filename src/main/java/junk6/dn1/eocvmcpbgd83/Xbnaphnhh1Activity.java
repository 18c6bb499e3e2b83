/*
 * A screen with four static helpers that return constants. Its onCreate calls only the item
 * counter, drops its result, and then sets its layout.
 */
package junk6.dn1.eocvmcpbgd83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xbnaphnhh1Activity extends Activity {
   public static float sampleLevel (int score, long size, boolean limit) {
    return 0.9554561F;
}
/**
 * Returns a fixed negative value, so a caller cannot treat it as a non-negative count.
 */
public static int countItems () {
    return -1401524509;
}
/**
 * Always false for any score, step or limit.
 */
public static boolean isAllowed (String score, double step, float limit) {
    return false;
}
public static double readWeight () {
    return 0.3908232312714801;
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Xbnaphnhh1Activity.countItems ();
    setContentView(R.layout.junk6_dn1_eocvmcpbgd83_activity_xbnaphnhh1);
}
}
