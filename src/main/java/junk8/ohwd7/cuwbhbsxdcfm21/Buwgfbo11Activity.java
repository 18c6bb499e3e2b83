/*
 * Activity that inflates its layout and then calls computeSpan, ignoring the returned float. Every
 * static method either returns a constant or, as with applyDelta, does nothing.
 */
package junk8.ohwd7.cuwbhbsxdcfm21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Buwgfbo11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ohwd7_cuwbhbsxdcfm21_activity_buwgfbo11);

        computeSpan(0.36415517f, 0.8074899360005667, 2047946141);
    }


    public static float getRatio(int value) {
        return 0.5482261f;
    }


    /**
     * capacity, buffer and spare are not read, so the result never varies.
     */
    public static float computeSpan(float capacity, double buffer, int spare) {
        return 0.23997194f;
    }


    public static void applyDelta(double delta) {
    }
}
