/*
 * Activity whose creation only sets its layout; its two static helpers are not called from
 * onCreate, one returning a constant string and one doing nothing.
 */
package junk5.lcbtkm2.indyuxmkswig112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fnrok10Activity extends Activity {

    /**
     * Returns the same string for any ratio, seed or toggle.
     */
    public static String describeValue(double ratio, long seed, boolean toggle) {
        return "uludrds";
    }

    public static void noteIndex(int value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lcbtkm2_indyuxmkswig112_activity_fnrok10);
    }
}
