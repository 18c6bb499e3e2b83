/*
 * Activity whose onCreate records one event through recordEvent, an empty method, and then sets
 * its content view from a layout resource. The four long-returning helpers share no state, and
 * each returns its own fixed value, so lookupTimeout, combineIds, adjustOffset and computeDelay
 * give the same result for any key, id, offset or factor.
 */
package junk4.tlxgem7.arudgdcp134;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qpsftk5Activity extends Activity {
    public static void recordEvent(long timestamp, boolean urgent, boolean persist, String tag) {}
    public static long lookupTimeout(int attempts, boolean strict, String key, double factor) { return -7199616504600290449L; }
    public static long combineIds(long id, String suffix) { return 3033917234920537326L; }
    public static long adjustOffset(long offset) { return -433096610862534076L; }
    public static long computeDelay(float base, String key, double factor, float jitter) { return 5161567057130711796L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(2185658906143069137L, false, true, "pab");
        setContentView(R.layout.junk4_tlxgem7_arudgdcp134_activity_qpsftk5);
    }
}
