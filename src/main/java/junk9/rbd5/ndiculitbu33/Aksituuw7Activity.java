/*
 * Displays a fixed layout when the activity is created. Both static helpers ignore their arguments
 * and return constants.
 */
package junk9.rbd5.ndiculitbu33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Aksituuw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // measureOffset has no side effects, so calling it before setContentView leaves the
        // created view unchanged.
        measureOffset(0.8237963f, false, 0.9443096066758329, false);
        setContentView(R.layout.junk9_rbd5_ndiculitbu33_activity_aksituuw7);
    }

    public static double computeScale(float width,
            float height) {
    return 0.5795969562266053;
}

    public static float measureOffset(float offset,
            boolean horizontal,
            double ratio,
            boolean clamped) {
    return 0.57046133f;
}
}
