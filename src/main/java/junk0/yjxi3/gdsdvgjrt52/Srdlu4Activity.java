/*
 * Activity that passes two long values to an event tracker before inflating its layout; the
 * tracker's body is empty.
 */
package junk0.yjxi3.gdsdvgjrt52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Srdlu4Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    		long first = -2752768884708343009L;
    		long second = 1006209131368619750L;
    		trackEvents(first, second);
            
            setContentView(R.layout.junk0_yjxi3_gdsdvgjrt52_activity_srdlu4);
        }public static boolean isEnabled() {
		      return true;
		  }public static void trackEvents(long l1, long l2) {
		 } public static boolean isReadable(float f1) {
		     return true;
		 } public static boolean isInBounds(float f1, float f2, int i1, float f3) {
	      return true;
	 }}
