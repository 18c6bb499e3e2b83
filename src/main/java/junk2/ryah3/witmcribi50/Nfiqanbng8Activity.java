/*
 * Activity that calls isPending with literal values and then inflates its layout. The static
 * helpers return constants, except showMessage, which does nothing, and no method reads any
 * parameter.
 */
package junk2.ryah3.witmcribi50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nfiqanbng8Activity extends Activity {

    /**
     * Neither flag nor either string is consulted, so a null tag or note still yields the same
     * long.
     */
    public static long getExpiry(boolean length, boolean width, String tag, String note) {
        long value = 5775103129714729113L;
        return value;
    }

    public static String getCaption(float length, String text, double weight) {
        return "uwaqp";
    }

    /**
     * The body is empty, so none of the messages is displayed or stored.
     */
    public static void showMessage(String msg1, String msg2, boolean flag1, String msg3) {
    }

    public static boolean isPending(boolean flag1, boolean flag2, int average, long data) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns true regardless of the false flags given here, and the value is not used.
        isPending(false, false, 952441437, -4128217180018760718L);
        setContentView(R.layout.junk2_ryah3_witmcribi50_activity_nfiqanbng8);
    }
}
