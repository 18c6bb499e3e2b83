/*
 * Activity that sets its layout and then calls applyInterval, which has an empty body. Its other
 * methods either do nothing or return constants that do not depend on their arguments.
 */
package junk8.ohwd7.cuwbhbsxdcfm21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Udwpmrdsx12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ohwd7_cuwbhbsxdcfm21_activity_udwpmrdsx12);

        applyInterval(-7972906422165061855L, 0.639009668892249);
    }


    public static float getDensity(boolean enabled, int volume) {
        return 0.41035604f;
    }


    public static void applyFlag(boolean enabled) {
    }


    /**
     * format is not read, so a null or malformed format string changes nothing.
     */
    public static float computeHeight(double total, String format, int offset) {
        return 0.08867037f;
    }


    public static double computeAmount(boolean enabled, int factor, long delta, long fallback) {
        return 0.12641045962475894;
    }


    /**
     * Neither quantity nor difference is stored, so the call in onCreate leaves no state behind.
     */
    public static void applyInterval(long quantity, double difference) {
    }
}
