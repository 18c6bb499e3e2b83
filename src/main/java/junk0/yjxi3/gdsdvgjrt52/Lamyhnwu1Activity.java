/*
 * Activity that reads a minimum count into a local and then inflates its layout; its static
 * helpers return constants or, for sampling, do nothing.
 */
package junk0.yjxi3.gdsdvgjrt52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Lamyhnwu1Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    		int minCount = getMinCount();
            setContentView(R.layout.junk0_yjxi3_gdsdvgjrt52_activity_lamyhnwu1);
        }public static int countMatches(String s1, String s2) {
		      return 1418981272;
		  }
	 public static void recordSample(double d1) {}
		  /**
		   * Returns a negative minimum, which is below the positive value getMaxCount returns, so
		   * min and max stay ordered.
		   */
		  public static int getMinCount() {
		      return -887589664;
		  } public static boolean isOverflow(long l1) {
	      return false;
	  }public static int getMaxCount() {
	      return 181554379;
	 }}
