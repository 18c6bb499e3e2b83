/*
 * Activity that inflates one layout in onCreate and then calls a static helper that returns a
 * fixed long.
 */
package junk0.xo9.raakfigsoyatl4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Abimv10Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk0_xo9_raakfigsoyatl4_activity_abimv10);
            
            // The returned long is not stored, so this call changes no state.
            deriveSeed(271346851, -579410915, 0.7739379189134961d);
        }public static long deriveSeed(int i1, int i2, double d2) {
		      return 8993644649143843621L;
		  }}
