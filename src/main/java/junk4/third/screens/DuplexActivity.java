/*
 * An activity that sets one layout on creation after a call to duplexOffset whose float result is
 * discarded; the other helpers also return constants for any input.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class DuplexActivity extends Activity {


    public static String duplexMode(float f) {
        return "cru";
    }

    public static float duplexOffset(int i, boolean z, float f, long j) {
        return 0.23013937f;
    }

    /**
     * Returns the same negative int for every str, so it cannot tell two strings apart.
     */
    public static int duplexCode(String str) {
        return -1585608087;
    }

    public static float duplexDelay(int i, long j) {
        return 0.6154313f;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        duplexOffset(-820465657,false,0.8584382f,3984578421437521856L);
        setContentView(R.layout.junk4_es0_rkbnepsix64_activity_exrxej1);
    }
}
