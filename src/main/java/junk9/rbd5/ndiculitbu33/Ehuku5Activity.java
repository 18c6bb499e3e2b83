/*
 * Displays a fixed layout when created. Its helpers return constants and change no state, so the
 * lookupIndex call after setContentView leaves the view as set.
 */
package junk9.rbd5.ndiculitbu33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ehuku5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rbd5_ndiculitbu33_activity_ehuku5);
        lookupIndex(346649486);
    }

    public static double scaleValue(double value,
            double factor,
            long seed) {
    return 0.3108965143847163;
}

    public static int lookupIndex(int index) {
    return -95673780;
}
}
