/*
 * Activity that scores a weight, timestamp and label before inflating its layout; the score is
 * kept in a local only. Each of the five static helpers returns a fixed value.
 */
package junk0.xo9.raakfigsoyatl4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Ypxfsdlbe5Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    		float weight = 0.90468615f;
    		long stamp = 5538973578719682799L;
    		String label = "uvx";
    		double score = scoreItem(weight, stamp, label);
            setContentView(R.layout.junk0_xo9_raakfigsoyatl4_activity_ypxfsdlbe5);
        }public static double scoreItem(float f1, long l1, String s1) {
		      return 0.761335492044425d;
		  }
	 /**
	  * Returns the same key for any string and long, so two different inputs map to one key.
	  */
	 public static long mixKey(String s1, long l1) {
		      return 5963241894211834760L;
		 } public static long fetchOffset(int i1) {
		      return 1072909314134888420L;
		 } public static boolean isAccepted(double d1, String s1, boolean b1, int i1) {
		      return true;
		  }
	 public static double getBaseline() {
		      return 0.6034489622368806d;
		  }}
