/*
 * An activity that, on creation, calls computeSequence without keeping its result and then
 * inflates its layout resource; applyReset does nothing.
 */
package junk6.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class EighthViewActivity extends Activity {
    public static void applyReset() {
    }

    /**
     * Always returns the same constant.
     */
    public static long computeSequence() {
        return -4735012520151319277L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSequence();
        setContentView(R.layout.junk6_wl5_yukset56_activity_ydcasawxh7);
    }
}
