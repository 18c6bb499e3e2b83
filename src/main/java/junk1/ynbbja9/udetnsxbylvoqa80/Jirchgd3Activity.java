/*
 * Calls isReady and then sets the layout in onCreate. None of the static helpers reads or writes
 * state: isReady returns false, blendValues returns one constant whatever its inputs, and
 * readThreshold returns a fixed float.
 */
package junk1.ynbbja9.udetnsxbylvoqa80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jirchgd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is discarded, so it does not gate the layout set below.
        isReady();
        setContentView(R.layout.junk1_ynbbja9_udetnsxbylvoqa80_activity_jirchgd3);
    }

    public static double blendValues(double left, double right) {
        return 0.0804831716324731;
    }

    public static boolean isReady() {
        return false;
    }

    public static float readThreshold() {
        return 0.41410315f;
    }

}
