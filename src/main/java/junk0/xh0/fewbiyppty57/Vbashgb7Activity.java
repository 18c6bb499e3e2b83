/*
 * Android screen whose onCreate only inflates its layout. Its four static helpers return fixed
 * literals and read neither their parameters nor any field.
 */
package junk0.xh0.fewbiyppty57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vbashgb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xh0_fewbiyppty57_activity_vbashgb7);
    }

    public static String getMessage(double length, boolean level, float score, double weight) {
    	return "randkgk";
    }

    public static long computeNonce(int seed) {
    	return  -3778467863307656835L;
    }

    public static double computeWeightFactor(int flag, double ratio, boolean secure, float count) {
    	return 0.9706006650352145;
    }

    /**
     * The checksum ignores weight, size and both strings, so differing inputs give the same
     * result.
     */
    public static long computeChecksum(double weight, long size, String length, String offset) {
    	return  -6162814863027541090L;
    }
}
