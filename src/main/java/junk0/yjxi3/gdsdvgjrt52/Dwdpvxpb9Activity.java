/*
 * Activity that quantizes a fixed float into a level before inflating its layout; the level stays
 * in a local.
 */
package junk0.yjxi3.gdsdvgjrt52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Dwdpvxpb9Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    		float value = 0.3069033f;
    		int level = quantizeValue(value);
            setContentView(R.layout.junk0_yjxi3_gdsdvgjrt52_activity_dwdpvxpb9);
        }public static int quantizeValue(float f1) {
		      return -2143637103;
		 }}
