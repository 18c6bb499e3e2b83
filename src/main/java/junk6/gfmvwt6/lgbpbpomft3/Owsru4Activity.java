/*
 * A screen with four static helpers that return constants. Its onCreate calls only the hit
 * counter, ignores the result, and then inflates its layout.
 */
package junk6.gfmvwt6.lgbpbpomft3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Owsru4Activity extends Activity {
   public static int roundSteps (float rate) {
    return -1302565879;
}
public static double readRate () {
    return 0.009408863012542623;
}
/**
 * Returns the same negative int for any limit, ratio and flag.
 */
public static int countHits (long limit, int ratio, boolean score) {
    return -2079584661;
}
/**
 * Returns a fixed float regardless of gain.
 */
public static float trimRatio (float gain) {
    return 0.20319194F;
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Owsru4Activity.countHits (7053577392564555928L, 581372841, true);
    setContentView(R.layout.junk6_gfmvwt6_lgbpbpomft3_activity_owsru4);
}
}
