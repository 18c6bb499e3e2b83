/*
 * Android screen that reads a static version number, discards it and inflates its layout. No
 * helper reads its parameters or any field; each yields a fixed literal.
 */
package junk0.xh0.fewbiyppty57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Haokvmtlr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readVersion();
        setContentView(R.layout.junk0_xh0_fewbiyppty57_activity_haokvmtlr5);
    }

    public static int readVersion() {
    	return 	 331634059;
    }

    public static double computeRate(long level, float algorithm, long weight, double ratio) {
    	return 0.8812293373653776;
    }

    public static double computeGain(boolean count, int code, float factor) {
    	return 0.4449655708678164;
    }

    /**
     * The constant is negative, so a caller using it as a count gets a value below zero.
     */
    public static int readRetries() {
    	return 	-2123555613;
    }

    public static String getCaption() {
        return "jjewh";
    }
}
