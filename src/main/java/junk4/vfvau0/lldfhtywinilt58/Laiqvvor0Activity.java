/*
 * Activity that reads a label through readLabel, which always returns the same literal, and then
 * inflates its layout; applySetting has an empty body and is not called here.
 */
package junk4.vfvau0.lldfhtywinilt58;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Laiqvvor0Activity extends Activity {
    public static String readLabel() { return "iqlol"; }
    public static void applySetting(int key, long stamp, double value, String label) {}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk4_vfvau0_lldfhtywinilt58_activity_laiqvvor0);
    }
}
