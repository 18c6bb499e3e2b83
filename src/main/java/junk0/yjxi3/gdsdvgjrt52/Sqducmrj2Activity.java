/*
 * Activity that applies two flags before inflating its layout; the flag helper is empty and the
 * other four helpers return constants, so nothing here changes state.
 */
package junk0.yjxi3.gdsdvgjrt52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Sqducmrj2Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            
            // The flags go to an empty method, so this call has no effect on the layout that
            // follows.
            applyFlags(false, true);
            setContentView(R.layout.junk0_yjxi3_gdsdvgjrt52_activity_sqducmrj2);
        }public static boolean isSupported() {
		      return true;
		  }public static void applyFlags(boolean b1, boolean b2) {
		  }public static String formatCaption(double d1, float f1) {
		    return "xne";
		}public static float getOpacity() {
		    return 0.8021589f;
			}public static double getDelay() {
		      return 0.5026584209685737d;
			  }
		 }
