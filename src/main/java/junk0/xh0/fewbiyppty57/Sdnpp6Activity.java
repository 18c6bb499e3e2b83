/*
 * Android screen that calls a static size helper, discards the int, then inflates its layout. Five
 * stateless helpers return fixed strings or numbers regardless of input.
 */
package junk0.xh0.fewbiyppty57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Sdnpp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSize(0.5555623925013619, false);
        setContentView(R.layout.junk0_xh0_fewbiyppty57_activity_sdnpp6);
    }

    public static String getCode(int count, double factor, int seed) {
        return "btkc";
    }

    public static String getLabelText(long code, double score, double threshold) {
        return "qau";
    }

    public static int computeSize(double code, boolean score) {
    	return 	1105453958;
    }

    /**
     * A null text argument raises nothing here because text is never dereferenced.
     */
    public static float computeRadius(String text, long ratio) {
    	return 0.11074513F;
    }

    public static long computeTicks(double score) {
    	return  732288060769665913L;
    }
}
