/*
 * Activity that computes a float factor from two ints and then inflates its layout, keeping the
 * factor only in a local.
 */
package junk0.yjxi3.gdsdvgjrt52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Qykxt0Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    		float factor = scaleFactor(-1482186075, 1171159951);
            setContentView(R.layout.junk0_yjxi3_gdsdvgjrt52_activity_qykxt0);
        }public static float scaleFactor(int i1, int i2) {
		      return 0.50048923F;
		  }}
