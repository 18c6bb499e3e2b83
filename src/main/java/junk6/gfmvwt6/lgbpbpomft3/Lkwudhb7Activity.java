/*
 * A screen that sets its layout and then calls an index picker. The other three static helpers
 * return constants and are not called here.
 */
package junk6.gfmvwt6.lgbpbpomft3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lkwudhb7Activity extends Activity {
   public static float scaleRatio (boolean step, float salt) {
    return 0.52045137F;
}
public static int sumSlots (long threshold) {
    return -788513816;
}
public static double gaugeLoad (int offset, String score, int rate) {
    return 0.7640575173422208;
}
/**
 * Returns the same int for any seed and flag, so calling it after setContentView changes nothing
 * that is shown.
 */
public static int pickIndex (boolean score, int seed) {
    return 460212206;
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_gfmvwt6_lgbpbpomft3_activity_lkwudhb7);
    Lkwudhb7Activity.pickIndex (true, 1122239512);
}
}
