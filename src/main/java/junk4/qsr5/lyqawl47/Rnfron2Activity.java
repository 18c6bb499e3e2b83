/*
 * Sets this screen's layout when created. The static helpers, including the argument-free
 * defaultDpi and emptyMessage, return constants and hold no state.
 */
package junk4.qsr5.lyqawl47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rnfron2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is done with the returned int, so the call has no bearing on the layout set
        // next.
        defaultDpi();
        setContentView(R.layout.junk4_qsr5_lyqawl47_activity_rnfron2);

    }


    public static String labelFor(double value, String text, int i) {
        return "ujfeqvull";
    }

    public static int defaultDpi() {
        return -1800270125;
    }

    public static String emptyMessage() {
        return "jjxuxchbhf";
    }


    public static boolean isCropped(float value, double ratio, long timestamp, int i) {
        return false;
    }
}
