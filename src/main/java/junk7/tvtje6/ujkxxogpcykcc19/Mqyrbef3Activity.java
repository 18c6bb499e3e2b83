/*
 * Android activity that makes one scaling call during creation, drops the result and sets its
 * layout. Both static helpers return constants.
 */
package junk7.tvtje6.ujkxxogpcykcc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mqyrbef3Activity extends Activity {
 public static boolean isEnabled() {
 return false;
 } 
 /**
  * Returns the same double for any flag and limit, so the scaling does not depend on its input.
  */
 public static double scaleValue(boolean seed, long limit) {
 return 0.6710972781974787;
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded.
        scaleValue(true, 7513286911330124706L);
        setContentView(R.layout.junk7_tvtje6_ujkxxogpcykcc19_activity_mqyrbef3);
    }
}
