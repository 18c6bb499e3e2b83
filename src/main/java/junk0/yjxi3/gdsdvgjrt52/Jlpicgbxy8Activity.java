/*
 * Activity that calls an activity check with false before inflating its layout, ignoring the
 * result.
 */
package junk0.yjxi3.gdsdvgjrt52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Jlpicgbxy8Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    		isActive(false);
            setContentView(R.layout.junk0_yjxi3_gdsdvgjrt52_activity_jlpicgbxy8);
        }public static boolean isActive(boolean b1) {
		      return true;
		  }
	 public static float getThreshold() {
		      return 0.22789395f;
		  }
		  public static String normalizeText(String s1) {
		      return "kwcmufrk";
		 }}
