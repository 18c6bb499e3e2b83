/*
 * Activity that builds a code from two ints, a string and a flag before inflating its layout; the
 * code is kept only in a local. Every static helper here returns a constant and reads none of its
 * arguments.
 */
package junk0.yjxi3.gdsdvgjrt52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Gixpkb5Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    		String code = buildCode(849284159, -996201073, "onvqr", false);
            setContentView(R.layout.junk0_yjxi3_gdsdvgjrt52_activity_gixpkb5);
        }public static double computeScore(float f1, String s1) {
		  	return 0.1226958317362078d;
		  }public static float getRatio(boolean b1, long l1, boolean b2, boolean b3) {
		  	return 0.50912035f;
		  }public static String buildCode(int i1, int i2, String s1, boolean b1) {
		  	return "fvjmdlnxo";
		  }public static String pickName(long l1, String s1, int i1) {
	      return "flng";
	  } public static boolean isWithinRange(float f1) {
		      return false;
		  }}
