/*
 * Calls readOpacity with two fixed floats, then inflates its layout. Three more static helpers sit
 * alongside it: one has an empty body and two return literals. They share no fields, so their
 * results never change between calls.
 */
package junk0.ew0.kgjmkheygy78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dmtxpk6Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOpacity(0.47560638f, 0.14502001f);
        setContentView(R.layout.junk0_ew0_kgjmkheygy78_activity_dmtxpk6);
    }

    public static float readOpacity(final float alpha, final float upper) {
        float opacity = 0.116405666f;

        return opacity;
    }

    /**
     * Does nothing with align, enabled or threshold, so null strings cause no error here.
     */
    public static void writeRecord(final String align, final boolean enabled, final String threshold) {
    }

    /**
     * Returns 0.6193851f for every buffer, temp and ceiling.
     */
    public static float readDensity(final double buffer, final int temp, final int ceiling) {
        float density = 0.6193851f;

        return density;
    }

    /**
     * Returns "qaalv" for any inputs, a null path included.
     */
    public static String buildSummary(final long retry, final String path, final double alpha, final double quantity) {
        String summary = "qaalv";

        return summary;
    }
}
