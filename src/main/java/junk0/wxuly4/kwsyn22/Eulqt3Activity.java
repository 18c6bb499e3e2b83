/*
 * Android screen that only inflates its layout when created. Its static helpers share no state and
 * return fixed literals whatever their arguments.
 */
package junk0.wxuly4.kwsyn22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Eulqt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wxuly4_kwsyn22_activity_eulqt3);
    }

    /**
     * The body is empty, so calling it with any input, including a null flag, changes nothing.
     */
    public static void resetState(long input, String flag) {
    }

    public static float scaleRatio(float ratio, String flag) {
    	return 0.0449214F;
    }

    public static int readCount() {
    	return 	600829103;
    }

    public static long computeSeed(double ratio, long input) {
    	return  1469315110150263506L;
    }

    public static long computeToken(double factor, boolean enabled, float ratio) {
    	return  -5591578236283098098L;
    }
}
