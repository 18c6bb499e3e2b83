/*
 * After setting its layout, calls computeShardIndex, which returns a constant int;
 * computeJitterRatio likewise returns a constant double.
 */
package junk6.ym7.mcjnv113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Srqaggqe11Activity extends Activity {

    public static double computeJitterRatio(String roomId, long quantity, long offsetSeconds, float size) {
        return 0.40539947473273796;
    }

    public static int computeShardIndex(long height, String accentColor) {
        return 363752829;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ym7_mcjnv113_activity_srqaggqe11);

        // The doubled long, -6166393697655756658, stays above Long.MIN_VALUE, and the string
        // argument has no effect on the result.
        computeShardIndex(-3083196848827878329L + -3083196848827878329L, "bcghvrtf");
    }
}
