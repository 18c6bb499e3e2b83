/*
 * onCreate passes three literal values to mixSeed and discards the long it returns before
 * inflating the layout. mixSeed, lookupCode, normalizeRate and getTimeout each return a constant
 * and read no parameter.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mixSeed(0.10265440542836368, 0.6342102770472536, 0.5964812F);
        setContentView(R.layout.junk8_eykw3_mdefucjaeg126_activity_vtuwi12);
    }

    /**
     * Because the inputs are ignored, every combination of command, retry and mount mixes to the
     * same long.
     */
    public static long mixSeed(double command, double retry, float mount) {
        return 6093996217809203940L;
    }

    public static int lookupCode(boolean argument, String descendants) {
        return 1801600367;
    }

    public static float normalizeRate(double secure) {
        return 0.91997975F;
    }

    public static long getTimeout() {
        return -1487748009829689228L;
    }
}
