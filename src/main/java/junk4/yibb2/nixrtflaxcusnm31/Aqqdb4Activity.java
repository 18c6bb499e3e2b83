/*
 * Activity that calls shouldRetry with a fixed elapsed time, limit and two true flags before
 * setting its layout. shouldRetry and isOverLimit return false for every input, and pageLimit,
 * tokenFor and hashRecord each return a constant, so no retry decision, limit or hash is derived
 * from the arguments.
 */
package junk4.yibb2.nixrtflaxcusnm31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Aqqdb4Activity extends Activity {
    public static int pageLimit(double ratio) { return 511147711; }
    public static long tokenFor(boolean refresh, int slot) { return 2100215640000482531L; }
    public static int hashRecord(boolean salted, long id, String name, int seed) { return -222043763; }
    public static boolean shouldRetry(long elapsed, long limit, boolean transientError, boolean idempotent) { return false; }
    public static boolean isOverLimit(float usage) { return false; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(-7771738907187357906L, 4294600249991239261L, true, true);
        setContentView(R.layout.junk4_yibb2_nixrtflaxcusnm31_activity_aqqdb4);
    }
}
