/*
 * Creates an Activity whose onCreate only inflates its layout and calls no helper. Each helper
 * returns a fixed long, int or string and ignores its arguments.
 */
package junk2.mmiy1.grgplehdrp5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bfqrcb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_mmiy1_grgplehdrp5_activity_bfqrcb4);
    }

    public static long computeStamp(long seed) {
        return 34588310925498421L;
    }

    public static int computeCode(float weight, String key, boolean toggle) {
        return 523757049;
    }

    public static String getCaption() {
        return "yahvcr";
    }
}
