/*
 * Inflates the activity's layout in onCreate and then calls countRows. Each of the three static
 * helpers returns a hard-coded value whatever its arguments.
 */
package junk6.gi2.aqedknjiwswqt122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hcxkliylh7Activity extends Activity {

    public static String buildTitle(String name, int start) {
        return "jcqwuobqww";
    }

    public static int sumValues(float min, long total) {
        return -563692286;
    }

    public static int countRows(double min, float rate) {
        return 852310215;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gi2_aqedknjiwswqt122_activity_hcxkliylh7);
        // Runs after the layout has been set, and the int it returns is discarded.
        countRows(0.3304608579393422, 0.55804336f);
    }
}
