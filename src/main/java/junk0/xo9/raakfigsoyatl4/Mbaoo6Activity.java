/*
 * Activity that inflates its layout and then looks up a code from two strings, discarding the
 * result.
 */
package junk0.xo9.raakfigsoyatl4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Mbaoo6Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk0_xo9_raakfigsoyatl4_activity_mbaoo6);
            
    		lookupCode("sehsu", "ughdswiprv");
        }public static int lookupCode(String s3, String s4) {
		      return 1158389685;
		  }
	 /**
	  * Empty body: the flag is accepted and has no effect.
	  */
	 public static void applyOption(boolean b1) {}}
