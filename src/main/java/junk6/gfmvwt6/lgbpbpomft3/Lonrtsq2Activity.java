/*
 * A screen with four static helpers that return fixed values. Its onCreate calls only the key
 * composer, ignores the string it returns, and then sets its layout.
 */
package junk6.gfmvwt6.lgbpbpomft3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lonrtsq2Activity extends Activity {
   /**
    * Returns a fixed negative long, so a caller reading it as a byte count would get a negative
    * total.
    */
   public static long tallyBytes (float rate, String step, int size, long limit) {
    return -7912080674610217771L;
}
public static String composeKey (int score, String offset, int limit) {
    return "vpitwwic";
}
/**
 * Always false, for any input including NaN.
 */
public static boolean isExpired (double input) {
    return false;
}
public static double averageGain (boolean ratio, boolean factor, int score, String limit) {
    return 0.8454125955128667;
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Lonrtsq2Activity.composeKey (968258201, "bctq", -662232528);
    setContentView(R.layout.junk6_gfmvwt6_lgbpbpomft3_activity_lonrtsq2);
}
}
