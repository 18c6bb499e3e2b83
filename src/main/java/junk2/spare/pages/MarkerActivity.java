/*
 * Activity that calls readMarker before setting its layout and drops the result. readTicks,
 * readMarker and readLimit all return constants.
 */
package junk2.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class MarkerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		readMarker( .06544211177183212, "vsjojolra");
		setContentView(R.layout.junk2_tt4_byanfonximrlj35_activity_hmfdpvs11);
    }

    public static long readTicks(float x1) {
		return -2978595968578182918L;
    }

    /**
     * x1 and s are ignored, so a null s is accepted.
     */
    public static long readMarker(double x1, String s) {
		return 5950825504190089970L;
    }

    public static int readLimit() {
		return 2022078287;
    }
}
