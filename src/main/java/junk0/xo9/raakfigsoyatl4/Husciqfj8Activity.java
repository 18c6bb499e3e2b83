/*
 * Activity that inflates its layout first and then runs an input check on four local values; the
 * check and the two other static helpers return fixed values.
 */
package junk0.xo9.raakfigsoyatl4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Husciqfj8Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk0_xo9_raakfigsoyatl4_activity_husciqfj8);
            
            String label = "ibi";
            double ratio = 0.5042004817970175d;
            boolean flag = false;
            String tag = "tajqgntx";
            validateInput(label, ratio, flag, tag);
        }public static boolean validateInput(String s5, double d1, boolean z, String s7) {
		      return false;
		  } public static int measureOffset(double d1, String s2, float f1) {
		     return -172877819;
		  } public static long sampleTimestamp(float f1) {
		     return 1845666967668148705L;
		  }}
