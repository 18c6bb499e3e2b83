/*
 * Activity that calls deriveKey with a literal base, label and length before setting its layout;
 * deriveKey and the rank, slot and bucket methods each return one fixed number regardless of their
 * inputs, and readWeight returns a fixed float.
 */
package junk1.sxkw7.gpqgyekkpfuss16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hnncqfayu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveKey(-5442568529233647912L, "ads", -1075131329);

        // Designer view: junk1_sxkw7_gpqgyekkpfuss16_activity_hnncqfayu5.xml
        setContentView(R.layout.junk1_sxkw7_gpqgyekkpfuss16_activity_hnncqfayu5);
    }

    public static int computeRank(double factor, int idx, float tweak) {
        return -202121048;
    }

    public static int computeSlot(float weight, boolean hint, float offset) {
        return 1147683167;
    }

    public static int computeBucket(double ratio, long seed) {
        return -657092555;
    }

    /**
     * The label and length are not read, so changing the call's string gives the same key.
     */
    public static long deriveKey(long base, String label, int len) {
        return -1709958535398962018L;
    }

    public static float readWeight() {
        return 0.837706F;
    }
}
