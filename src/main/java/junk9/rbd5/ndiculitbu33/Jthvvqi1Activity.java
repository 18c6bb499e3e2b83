/*
 * Displays a fixed layout on creation after calling parseWeight. Its five static helpers return
 * constants without reading their arguments or sharing any state.
 */
package junk9.rbd5.ndiculitbu33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jthvvqi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("njlogga");
        setContentView(R.layout.junk9_rbd5_ndiculitbu33_activity_jthvvqi1);
    }

    public static String buildKey(int index,
            String prefix,
            String suffix) {
    return "sbcnpto";
}

    /**
     * Text is never parsed, so empty, null or non-numeric input yields the same double.
     */
    public static double parseWeight(String text) {
    return 0.929246075138333;
}

    public static float deriveLevel(long value,
            double factor) {
    return 0.14138484f;
}

    public static int countSteps(float step,
            long total,
            double ratio) {
    return 1004451153;
}

    public static String fetchTitle() {
    return "tjwa";
}
}
