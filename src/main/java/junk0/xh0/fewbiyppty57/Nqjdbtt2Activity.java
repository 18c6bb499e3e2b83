/*
 * Android screen that calls a static hash helper with literal inputs, drops the long and inflates
 * its layout.
 */
package junk0.xh0.fewbiyppty57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nqjdbtt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(0.25451759639530613, 0.5942549F);
        setContentView(R.layout.junk0_xh0_fewbiyppty57_activity_nqjdbtt2);
    }

    /**
     * Returns the same long for every input, so it cannot tell values apart.
     */
    public static long computeHash(double factor, float value) {
    	return  -742934967957356186L;
    }

    public static String getKey(int length) {
        return "sufsyn";
    }
}
