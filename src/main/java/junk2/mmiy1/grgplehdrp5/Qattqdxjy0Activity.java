/*
 * Inflates one layout after passing literal values to recordEntry, whose body is empty, so nothing
 * is stored. computeSpan returns one fixed long, and isAccepted always returns true, whatever the
 * code, pos and val.
 */
package junk2.mmiy1.grgplehdrp5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qattqdxjy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEntry(-2009219660, "oqqm", -500526495, 0.36524713f);
        setContentView(R.layout.junk2_mmiy1_grgplehdrp5_activity_qattqdxjy0);
    }

    public static void recordEntry(int key, String value, int count, float weight) {
    }

    public static long computeSpan(String tag, float copy, long offset) {
        return -8060779994437979638L;
    }

    public static boolean isAccepted(int code, String pos, double val) {
        return true;
    }
}
