/*
 * Shows a screen whose layout is set in onCreate. Each of the three static helpers takes arguments
 * but reads none of them and returns a fixed constant.
 */
package junk4.qsr5.lyqawl47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Iwgiomq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept and the call changes no state, so running it before
        // setContentView has no effect on the screen.
        computeCount(0.42442727773029465d, false, -349260726);
        setContentView(R.layout.junk4_qsr5_lyqawl47_activity_iwgiomq6);

    }


    public static boolean checkReady(double value, boolean flag, int i, String text) {
        return false;
    }

    public static String buildLabel(String text, boolean flag, long value) {
        return "qbnsehe";
    }


    public static int computeCount(double value, boolean flag, int i) {
        return -1104023682;
    }
}
