/*
 * Activity that sets its layout and then calls adjustGain. The float returned is the same constant
 * for any inputs and is discarded.
 */
package junk2.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_tt4_byanfonximrlj35_activity_xnjdkcw1);
		adjustGain( .99303323f,  3145156720493432634L, "dotjdgq", .21099985f);
    }

    public static float adjustGain(float x1, long n, String s, float x2) {
		return .019562721f;
    }
}
