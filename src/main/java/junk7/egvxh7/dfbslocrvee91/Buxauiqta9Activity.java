/*
 * Inflates its layout on creation; onCreate makes no call to the static helpers, which return
 * fixed ints or, for recordNote, do nothing.
 */
package junk7.egvxh7.dfbslocrvee91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Buxauiqta9Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_egvxh7_dfbslocrvee91_activity_buxauiqta9);
    }

    public static void recordNote(double value, String note) {
    }

    public static int computeCount() {
        return -610496842;
    }

    public static int computeTotal() {
        return 1917529148;
    }

    public static int computeAdjusted(int base, long offset, double ratio) {
        // Base, offset and ratio are not combined, so no cast or overflow occurs.
        return -1291298096;
    }


}
