/*
 * Screen that calls isActive once the framework creates it and then loads its layout; both static
 * checks return true no matter what they receive.
 */
package junk2.rgh2.vuocrbm108;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lqslxftku1Activity extends Activity {

    public static boolean isActive(boolean flag, float speed) {
        return true;
    }

    public static boolean isValid(String key, boolean flag, double value, float speed) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is dropped, so the layout is set regardless of it.
        isActive(false, 0.68553585f);
        setContentView(R.layout.junk2_rgh2_vuocrbm108_activity_lqslxftku1);
    }
}
