/*
 * Shows one Android screen whose layout is inflated in onCreate. The static helpers keep no state,
 * and each returns a fixed literal whatever its arguments.
 */
package junk0.wxuly4.kwsyn22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bqgohg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and the helper reads no argument, so the layout does not depend
        // on this call.
        computeLimit("lmikgbe");
        setContentView(R.layout.junk0_wxuly4_kwsyn22_activity_bqgohg7);
    }

    public static String getLabel() {
    	return "euxkeoqiw";
    }

    public static int computeCode(int length) {
    	return 	-370179770;
    }

    public static int computeLimit(String key) {
    	return 	 84032375;
    }

    public static long computeStamp(int length, boolean enabled, String key) {
    	return  -6346395955963242126L;
    }
}
