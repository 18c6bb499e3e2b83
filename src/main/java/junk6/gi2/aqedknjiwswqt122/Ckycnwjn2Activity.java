/*
 * When the activity is created, it calls computeScale and then inflates its own layout. Each of
 * its three static helpers ignores its arguments and returns a fixed literal, and the class holds
 * no state.
 */
package junk6.gi2.aqedknjiwswqt122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ckycnwjn2Activity extends Activity {

    public static String getLabel() {
        return "jibn";
    }

    public static float computeScale(int seed, long period) {
        return 0.57951534f;
    }

    public static long toTimestamp(float minutes) {
        return 5184973593165719600L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(331462940, 7026814972328094290L);
        setContentView(R.layout.junk6_gi2_aqedknjiwswqt122_activity_ckycnwjn2);
    }
}
