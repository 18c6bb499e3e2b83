/*
 * Calls buildMessage and then inflates its layout when created; buildMessage returns the same
 * short string for any amount, urgency or stamp.
 */
package junk7.crge5.opmwgljjerf133;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Obqvjtcw13Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildMessage(0.2502387023458569, true, -2245280062657697243L);
        setContentView(R.layout.junk7_crge5_opmwgljjerf133_activity_obqvjtcw13);
    }

    public static String buildMessage(double amount, boolean urgent, long stamp) {
        return "hrb";
    }


}
