/*
 * Android screen that calls a static index helper with literal arguments, discards the int and
 * inflates its layout. The helpers share no fields, and each returns a constant.
 */
package junk0.wxuly4.kwsyn22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Snkwsk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex("nhje", 1993216342, 1604944194);
        setContentView(R.layout.junk0_wxuly4_kwsyn22_activity_snkwsk6);
    }

    public static int computeIndex(String key, int length, int value) {
    	return 	-2054098945;
    }

    public static int computeDelay(float score, float offset, int length) {
    	return 	-1520219315;
    }

    /**
     * The result is false for every input, including null strings, since no parameter is read.
     */
    public static boolean checkValid(float level, String tag, String content, int offset) {
    	return false;
    }

    public static String getSignature(String key) {
        return "umtn";
    }
}
