/*
 * Shows a layout on creation after calling isPairMatched; the five static helpers give constant
 * answers, three of them true, whatever values or nulls are passed.
 */
package junk6.wnksk3.falgnivjxw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ufqxqgttc1Activity extends Activity {

    public static boolean isValidEntry(String oldName, float discountMinusCategory, double g) {
        return true;
    }

    public static int computeChecksumCode(double seed) {
        // The constant sum 1875678177 + 43480452 = 1919158629 stays below Integer.MAX_VALUE, so no
        // wraparound occurs.
        return 1875678177 + 43480452;
    }

    public static boolean isPairMatched(float nameslen, String an, float columnCount, String email) {
        return true;
    }

    public static String buildSessionKey(long checksum) {
        return "cxfhgda";
    }

    public static boolean isConnectionStable(boolean source, String targetMapping, long base, float seed) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPairMatched(0.15521687F, "fhijvro", 0.3104328F, "bmxpkrdd");

        setContentView(R.layout.junk6_wnksk3_falgnivjxw121_activity_ufqxqgttc1);
    }
}
