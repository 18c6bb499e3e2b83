/*
 * Activity that calls a static check before inflating its layout; the three static helpers each
 * ignore their arguments and return a fixed value.
 */
package junk0.xo9.raakfigsoyatl4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Acutk9Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Runs before setContentView, but its result is dropped and it returns true whatever
            // flag it gets.
            isReady(true);
            setContentView(R.layout.junk0_xo9_raakfigsoyatl4_activity_acutk9);
            
        }public static boolean isReady(boolean b1) {
		      return true;
		  }	 public static String labelForCode(int i1) {
		     return "tlwm";
		  }	 public static double readRatio(float f1) {
		     return 0.2972393790312503d;
		 }}
