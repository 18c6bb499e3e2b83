/*
 * Calls setLabel with a literal flag and text before setting the layout; setLabel has an empty
 * body, so no label is shown or stored.
 */
package junk5.avc8.wjigafeomr54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Eywiorxo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLabel(false, "qpntovojfw");
        this.setContentView(R.layout.junk5_avc8_wjigafeomr54_activity_eywiorxo7);
    }

    public static double computeLevel(String label, double value, float ratio) {
        return 0.299100459469418d;
    }

    public static void setLabel(boolean visible, String label) {
    }

    /**
     * Returns the same index for any key, null included, and any start value.
     */
    public static int lookupIndex(String key, int start) {
        return 1030447586;
    }

    public static long getInterval(float ratio, long start, int count, long end) {
        return -8051010659478438383l;
    }

}
