/*
 * Activity that inflates its layout and then calls a helper returning a fixed double; both static
 * helpers ignore their inputs.
 */
package junk0.xo9.raakfigsoyatl4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Aouge2Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk0_xo9_raakfigsoyatl4_activity_aouge2);
            
            weightedSum(-32510543, -1298899552);
        }public static double weightedSum(int i1, int i2) {
		      return 0.9498237848582811d;
		  }
	 /**
	  * Returns the same ratio for any float and int, so callers get no scaling.
	  */
	 public static double scaleRatio(float f1, int i1) {
	     return 0.32509949358856205d;
	 }}
