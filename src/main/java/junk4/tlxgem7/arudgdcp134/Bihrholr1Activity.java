/*
 * Activity whose onCreate passes a fixed string to logMessage, which has an empty body, before
 * inflating its layout; computeWeight returns the same float for any index and factor.
 */
package junk4.tlxgem7.arudgdcp134;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bihrholr1Activity extends Activity {
    public static float computeWeight(int index, float factor) { return 0.443255f; }
    public static void logMessage(String message) {}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("eendqfr");
        setContentView(R.layout.junk4_tlxgem7_arudgdcp134_activity_bihrholr1);
    }
}
