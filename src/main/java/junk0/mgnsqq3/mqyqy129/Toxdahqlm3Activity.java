/*
 * Inflates one layout after calling sampleWeight and throws its float result away. Both helpers
 * return constants regardless of their arguments.
 */
package junk0.mgnsqq3.mqyqy129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Toxdahqlm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight(0.3352642302036878, false, 8289722243374863527L);
        setContentView(R.layout.junk0_mgnsqq3_mqyqy129_activity_toxdahqlm3);
    }

    public static float sampleWeight(double doubleValue, boolean flag, long longValue) { return 0.9401347f; }
    /**
     * Returns the same long for any text, null included, and for any int, because neither argument
     * is read.
     */
    public static long lookupTicks(String text, int intValue) { return 2769105009724609795L; }
}
