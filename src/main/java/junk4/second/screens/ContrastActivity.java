/*
 * An activity that sets one layout on creation after calling contrastCurve and ignoring its
 * result; the static helpers return fixed values, except applyContrast, which does nothing.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ContrastActivity extends Activity {


    /**
     * Returns the same double for all four combinations of z and z1.
     */
    public static double contrastRatio(boolean z, boolean z1) {
        return 0.0743910580185223d;
    }

    public static void applyContrast(boolean z, int i1) {
    }

    public static float contrastCurve(long j, double d, float f, float f1) {
        return 0.5495197f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contrastCurve(5253613272697582870L,0.5870017770804339d,0.66596276f,0.6548766f);
        setContentView(R.layout.junk4_cftpa4_urjgprpfjxpgxb93_activity_ncrnl1);
    }
}
