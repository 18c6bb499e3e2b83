/*
 * An activity that sets one layout on creation and then calls trayOffset, discarding the result;
 * the helpers each return a constant and ignore their arguments.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TrayActivity extends Activity {


    public static float trayCapacity(long j) {
        return 0.66671395f;
    }

    public static double trayOffset(boolean z, float f, float f2) {
        return 0.5198979979088514d;
    }

    public static int trayIndex(double d, boolean z, long j) {
        return -1763363146;
    }

    /**
     * Returns the same int for every i, including zero or negative values.
     */
    public static int trayCount(int i) {
        return 638288899;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_es0_rkbnepsix64_activity_rsaiim4);
        trayOffset(false,0.81133044f,0.60974175f);
    }
}
