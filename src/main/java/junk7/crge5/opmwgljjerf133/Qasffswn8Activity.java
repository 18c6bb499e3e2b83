/*
 * Calls computeGain with literal arguments and then inflates its layout; computeGain returns a
 * constant and applyShift has an empty body.
 */
package junk7.crge5.opmwgljjerf133;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qasffswn8Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeGain(1077951364, "etyscy", 0.1924051f);
        setContentView(R.layout.junk7_crge5_opmwgljjerf133_activity_qasffswn8);
    }

    public static double computeGain(int level, String tag, float scale) {
        return 0.5283826166214786;
    }

    public static void applyShift(int steps) {
    }


}
