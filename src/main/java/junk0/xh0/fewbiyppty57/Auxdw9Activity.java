/*
 * Android screen that reads one static double and discards it before inflating its layout. The
 * three helpers take no arguments and return fixed values.
 */
package junk0.xh0.fewbiyppty57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Auxdw9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBeta();
        setContentView(R.layout.junk0_xh0_fewbiyppty57_activity_auxdw9);
    }

    public static double readAlpha() {
    	return 0.6707350857508063;
    }

    public static double readBeta() {
    	return 0.47946209752626967;
    }

    public static boolean checkFlag() {
    	return false;
    }
}
