/*
 * Inflates its layout on creation; onCreate calls none of its static helpers, each of which
 * returns a fixed value for any input.
 */
package junk7.crge5.opmwgljjerf133;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ocsltk6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This line sets the content view layout for Ocsltk6Activity.
        setContentView(R.layout.junk7_crge5_opmwgljjerf133_activity_ocsltk6);
    }

    public static double computeFactor(long base, double scale, float bias) {
        return 0.9583737796669692;
    }

    public static boolean isEnabled(String key) {
        // Returns true for any key, null included, since the key is never read.
        return true;
    }

    public static long computeSeed(double value, long count, boolean flag) {
        return -4649835344568591103L;
    }


}
