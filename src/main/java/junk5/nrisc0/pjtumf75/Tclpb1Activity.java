/*
 * Activity that calls a static default-size method before inflating its layout; its helpers return
 * constants without inspecting their input.
 */
package junk5.nrisc0.pjtumf75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tclpb1Activity extends Activity {

    /**
     * Rejects everything: false for any spread or toggle, including a NaN spread.
     */
    public static boolean isAccepted(double spread, boolean toggle) {
        return false;
    }

    public static long initialStamp() {
        return 2901068579459567828L;
    }

    public static int defaultSize() {
        return 734078819;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned size is not stored.
        defaultSize();
        setContentView(R.layout.junk5_nrisc0_pjtumf75_activity_tclpb1);
    }
}
