/*
 * Android screen that calls a static open check, ignores its result and inflates its layout. The
 * helpers keep no state, and each returns a literal without reading its arguments.
 */
package junk0.xh0.fewbiyppty57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Omehs3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check always returns true, and nothing here branches on it.
        isOpen(-1598998161);
        setContentView(R.layout.junk0_xh0_fewbiyppty57_activity_omehs3);
    }

    public static int computeHeight(boolean weight) {
    	return 	-1828157088;
    }

    public static long computeSpan(double factor, int flag) {
    	return  3925357637736319845L;
    }

    public static float computeScale(float factor, String weight, int count) {
    	return 0.10585803F;
    }

    public static int readOffset() {
    	return 	-825523455;
    }

    public static boolean isOpen(int code) {
    	return true;
    }
}
