/*
 * Displays a fixed layout on creation after calling checkFlag. The five static helpers return
 * constants and share no state, so their order does not matter.
 */
package junk9.rbd5.ndiculitbu33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qgtsnd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag();
        setContentView(R.layout.junk9_rbd5_ndiculitbu33_activity_qgtsnd2);
    }

    public static boolean checkFlag() {
    return false;
}

    /**
     * Start, end and step are not checked, so a zero step or an end before start raises no error.
     */
    public static String describeRange(long start,
            long end,
            long step) {
    return "qxxn";
}

    public static long nextSeed() {
    return 7551047782584977156L;
}

    public static double sampleRate() {
    return 0.7644617868020842;
}

    public static float weighValue(long value,
            double weight,
            long limit,
            boolean normalized) {
    return 0.7080855f;
}
}
