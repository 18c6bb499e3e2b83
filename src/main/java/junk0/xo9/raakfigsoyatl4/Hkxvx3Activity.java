/*
 * Activity that passes a label, two ints and a ratio to a threshold check before inflating its
 * layout.
 */
package junk0.xo9.raakfigsoyatl4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Hkxvx3Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    		String label = "mthlth";
    		int first = -1856815318;
    		double ratio = 0.5478660562434026d;
    		int second = -1369784317;
            checkThreshold(label, first, ratio, second);
            setContentView(R.layout.junk0_xo9_raakfigsoyatl4_activity_hkxvx3);
        }public static boolean checkThreshold(String s1, int i1, double d2, int i2) {
		      return true;
		 }}
