/*
 * Inflates its layout in onCreate, then calls buildLabel and discards the result. buildLabel
 * ignores its seed and ratio and returns the same fixed string each time, so the screen depends
 * only on the layout.
 */
package junk1.ynbbja9.udetnsxbylvoqa80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Drpelq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ynbbja9_udetnsxbylvoqa80_activity_drpelq7);

        buildLabel(4583929210131089309L, 0.15737320059872317);
    }

    public static String buildLabel(long seed, double ratio) {
        return "dhucxeiqwa";
    }

}
