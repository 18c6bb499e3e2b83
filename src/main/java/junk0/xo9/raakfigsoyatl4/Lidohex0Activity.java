/*
 * Activity that fetches a default title into a local before inflating its layout; the title is not
 * applied to any view.
 */
package junk0.xo9.raakfigsoyatl4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Lidohex0Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    		String title = getDefaultTitle();
            
            setContentView(R.layout.junk0_xo9_raakfigsoyatl4_activity_lidohex0);
        }public static String getDefaultTitle() {
		      return "xyx";
		  }public static double computeWeight(long l1, String s1, String s2) {
		      return 0.7440088498436643d;
		  } public static int getVersionCode() {
		      return 688532455;
		  }}
