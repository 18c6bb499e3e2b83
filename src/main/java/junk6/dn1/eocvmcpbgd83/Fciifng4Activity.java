/*
 * An Android screen that calls a static helper during onCreate and then shows its layout; nothing
 * is stored between calls.
 */
package junk6.dn1.eocvmcpbgd83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fciifng4Activity extends Activity {
   /**
    * Ignores all three arguments and returns the same constant, so any inputs give an identical
    * result.
    */
   public static double computeScore (double weight, double bias, double threshold) {
    return 0.138783628371965;
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Fciifng4Activity.computeScore (0.7169115703661314, 0.16266069632752111, 0.3940540041848193);
    setContentView(R.layout.junk6_dn1_eocvmcpbgd83_activity_fciifng4);
}
}
