/*
 * Displays a fixed layout on creation. scaleRate ignores both arguments and returns a constant
 * float, so the call before setContentView leaves the screen unaffected.
 */
package junk9.rbd5.ndiculitbu33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qryhfe9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRate(6092296989261940080L, 0.5658586146028843);
        setContentView(R.layout.junk9_rbd5_ndiculitbu33_activity_qryhfe9);
    }

    public static float scaleRate(long value,
            double rate) {
    return 0.56345946f;
}
}
