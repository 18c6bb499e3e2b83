/*
 * Activity that builds four local values, passes them to a hashing helper and then inflates its
 * layout; the hash is held in a local and goes no further.
 */
package junk0.xo9.raakfigsoyatl4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Dbilhcr4Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    		String key = "qtmrluqwrn";
    		double weight = 0.12799358681262984d;
    		String first = "uulduv";
    		String second = "pdbmvqkipx";
    		long hash = computeHash(key, weight, first, second);
            
            setContentView(R.layout.junk0_xo9_raakfigsoyatl4_activity_dbilhcr4);
        }public static boolean isDefaultDisabled() {
		      return false;
		  }public static int selectMode(boolean b1, boolean b2, boolean b3, String s1) {
		      return -1450582541;
		  } public static long computeHash(String s1, double d2, String s2, String s3) {
		      return 6674278125066027276L;
		 }}
