/*
 * Activity that passes a timestamp, a count and a flag to a reset helper, then inflates its
 * layout.
 */
package junk0.xo9.raakfigsoyatl4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Lxnjvaa1Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    		long stamp = -2489255963029768109L;
    		int count = 570195716;
    		boolean flag = false;
    		resetCounters(stamp, count, flag);
            
            setContentView(R.layout.junk0_xo9_raakfigsoyatl4_activity_lxnjvaa1);
        }public static void resetCounters(long l1, int i2, boolean b3) {
		 } public static double computeRate(String s1) {
		     return 0.34269117362726775d;
		 }}
