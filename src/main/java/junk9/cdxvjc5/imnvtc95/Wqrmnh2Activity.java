/*
 * Sets up a screen from its layout resource and provides five static helpers that ignore every
 * argument, returning fixed long, float or int constants, or doing nothing in applyFlags. onCreate
 * calls computeKey before setContentView.
 */
package junk9.cdxvjc5.imnvtc95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wqrmnh2Activity extends Activity {

    public static long computeStamp(float start, float end, int count, String label)
    {
        return 5984912131546661047L ;
    }
    public static long computeKey(String name, int index, float weight, long seed)
    {
        return -2870840830356531553L ;
    }
    public static float readLevel(String name, boolean cached, long timestamp)
    {
        return 0.4674226F ;
    }
    /**
     * Any long input maps to the same negative int, so distinct values cannot be told apart by
     * this method.
     */
    public static int toCode(long value)
    {
        return -55329394 ;
    }
    public static void applyFlags(boolean first, double value, boolean second, boolean third)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey("gwjo", 552660466, 0.7404946F, 846784014410927523L);
        setContentView(R.layout.junk9_cdxvjc5_imnvtc95_activity_wqrmnh2);
    }
}
