/*
 * Displays a fixed layout on creation, then calls pickFactor. Both static helpers return constants
 * whatever their input.
 */
package junk9.rbd5.ndiculitbu33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rslgmke8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rbd5_ndiculitbu33_activity_rslgmke8);
        pickFactor(-76301079805325223L, -1696448657, false, true);
    }

    /**
     * Seed, index and both flags are ignored, so any combination gives the same float.
     */
    public static float pickFactor(long seed,
            int index,
            boolean inverted,
            boolean clamped) {
    return 0.5618349f;
}

    public static float toRatio(int value) {
    return 0.18125683f;
}
}
