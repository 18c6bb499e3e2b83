/*
 * Activity that reads a level from a label and ratio, then inflates its layout; the level is not
 * passed on.
 */
package junk0.yjxi3.gdsdvgjrt52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Hwnvotxu3Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    		String label = "hkrvhxxkkc";
    		double ratio = 0.2924605954143885d;
    		float level = readLevel(label, ratio);
            setContentView(R.layout.junk0_yjxi3_gdsdvgjrt52_activity_hwnvotxu3);
        }public static boolean isValid(float f1, double d1, int i1) {
		      return true;
		  } public static float readLevel(String s1, double d1) {
		      return 0.15916598f;
		  } public static int computeOffset(long l1, long l2, boolean b1) {
	      return -1750105155;
	  }}
