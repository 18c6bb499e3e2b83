/*
 * An activity that sets its layout on creation and then calls updateChannel, ignoring the int it
 * returns; the other helpers return constants.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class UpdateActivity extends Activity {


    /**
     * Returns false for any f, f2 and j.
     */
    public static boolean updateAvailable(float f, float f2, long j) {
        return false;
    }

    public static int updateChannel(boolean z) {
        return 142032448;
    }

    public static long updateSize(int i, int i2, boolean z, int i3) {
        return -7099623803383843883L;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_es0_rkbnepsix64_activity_wdoxjprv5);
        updateChannel(true);
    }
}
