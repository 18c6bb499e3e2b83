/*
 * Screen that inflates its layout, then calls a static helper whose long result is ignored; the
 * three helpers each return a constant.
 */
package junk8.dw9.dywpt39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tdkvpkox2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dw9_dywpt39_activity_tdkvpkox2);
        fixedStamp(true, "nshmlgbsca");
    }

    public static int fixedCount(double number, boolean flag, float number2) {
        return -1004112634;
    }

    public static String fixedTag(double number) {
        return "vbn";
    }

    /**
     * The flag and string are not read, so null is accepted.
     */
    public static long fixedStamp(boolean flag, String string) {
        return 7608379608779584427L;
    }
}
