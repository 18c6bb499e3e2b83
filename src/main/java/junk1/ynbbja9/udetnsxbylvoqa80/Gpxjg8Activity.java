/*
 * Sets its layout on creation, then calls applyTiming. applyTiming has an empty body that ignores
 * the offset and delay, so the call changes no state and the screen comes only from the layout.
 */
package junk1.ynbbja9.udetnsxbylvoqa80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gpxjg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ynbbja9_udetnsxbylvoqa80_activity_gpxjg8);

        applyTiming(0.28506655f, 2364540434702152263L);
    }

    public static void applyTiming(float offset, long delay) {}

}
