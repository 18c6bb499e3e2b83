/*
 * Android screen that evaluates one static check, drops the result and inflates its layout. All
 * helpers return constants without reading their parameters or any shared state.
 */
package junk0.wxuly4.kwsyn22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hueprvxia1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false outcome is ignored, so the layout is set unconditionally.
        checkReady(0.15590069407291696);
        setContentView(R.layout.junk0_wxuly4_kwsyn22_activity_hueprvxia1);
    }

    public static String getTag(double weight) {
    	return "qycaqnup";
    }

    public static double measureWeight(float scale, long code, int ratio, double length) {
    	return 0.5144252814374173;
    }

    public static String getSuffix(long code) {
    	return "vgedle";
    }

    public static int readLimit() {
    	return 	-1965455233;
    }

    public static boolean checkReady(double ratio) {
    	return false;
    }
}
