/*
 * Calls pageRatio before setting its layout. The four static helpers return fixed numbers, and
 * countPages yields a negative count for any input.
 */
package junk4.qsr5.lyqawl47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xwfxibu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float from pageRatio is not kept, so this line leaves no trace on the activity.
        pageRatio();
        setContentView(R.layout.junk4_qsr5_lyqawl47_activity_xwfxibu4);

    }


    public static int countPages(int count2) {
        return -2009724597;
    }

    public static double weightedTotal(double value, boolean flag, double start, double end) {
        return 0.7816342354722142;
    }

    public static double baseCount() {
        return 0.3911266155046723;
    }

    public static float pageRatio() {
        return 0.04448825F;
    }
}
