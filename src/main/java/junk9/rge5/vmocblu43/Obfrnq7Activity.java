/*
 * Displays a fixed layout on creation after calling buildCode. Of its five static helpers, four
 * return constants and clearBuffer has an empty body, so they share no state.
 */
package junk9.rge5.vmocblu43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Obfrnq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(7703143408000028822L, 1427540640);
        setContentView(R.layout.junk9_rge5_vmocblu43_activity_obfrnq7);
    }

    public static int findSlot(String key) {
    return 482050398;
}

    public static float sumWeights(double weight,
            int count,
            String first,
            String second) {
    return 0.85438293f;
}

    public static void clearBuffer() {
}

    /**
     * Length is not applied, so the returned string is the same for every seed and length.
     */
    public static String buildCode(long seed,
            int length) {
    return "vxsmfbuso";
}

    public static float flagWeight(boolean first,
            boolean second) {
    return 0.49333513f;
}
}
