/*
 * Activity that hands four metric values to a logging helper before inflating its layout; the
 * logging helper does nothing and the other helpers return fixed values.
 */
package junk0.xo9.raakfigsoyatl4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Rbqpxb7Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    		logMetrics(0.8464573554397042d, 0.38243043F, -1497473927, 3528681227733399329L);
            setContentView(R.layout.junk0_xo9_raakfigsoyatl4_activity_rbqpxb7);
        }public static void logMetrics(double d1, float f1, int i1, long l1) {
	 } public static float estimateLevel(long l1, double d1) {
		      return 0.58478105F;
	  }public static long generateId() {
	      return -2970846580829548115L;
	 } public static String formatLabel(int i1, double d1, boolean b1) {
		      return "yavepgogo";
		  }
	 }
