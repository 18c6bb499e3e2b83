/*
 * Sets a layout, then calls computeConfidenceScore, which returns one float whatever the note,
 * snippet, quantity or url.
 */
package junk6.ym7.mcjnv113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lrrso0Activity extends Activity {

    public static float computeConfidenceScore(String note, long snippet, int quantity, String url) {
        return 0.7675337f;
    }

    public static int readBufferSize() {
        return -657953954 + -657953954;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ym7_mcjnv113_activity_lrrso0);

        // Arguments are compile-time sums: the long doubles to 5456270215907611032 and the int to
        // -54568024, both without overflow.
        computeConfidenceScore("ohgtgsipcc", 2728135107953805516L + 2728135107953805516L, -27284012 + -27284012, "ntb");
    }
}
