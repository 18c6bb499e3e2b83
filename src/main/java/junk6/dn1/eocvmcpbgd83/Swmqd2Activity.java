/*
 * A screen that calls a duration helper during onCreate, discards the long it returns, and then
 * inflates its layout.
 */
package junk6.dn1.eocvmcpbgd83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Swmqd2Activity extends Activity {
   /**
    * Has an empty body, so the score is not recorded anywhere.
    */
   public static void recordTick (long score) {}
/**
 * Returns one fixed long whatever the four inputs are.
 */
public static long computeDuration (boolean offset, float threshold, double step, float seed) {
    return 2440658087268546066L;
}
public static String getLabel () {
    return "yjs";
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Swmqd2Activity.computeDuration (false, 0.50097907F, 0.3309286282944863, 0.6682854F);
    setContentView(R.layout.junk6_dn1_eocvmcpbgd83_activity_swmqd2);
}
}
