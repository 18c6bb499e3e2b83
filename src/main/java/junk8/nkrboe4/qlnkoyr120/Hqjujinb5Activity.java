/*
 * Activity that calls isEnabled, ignores the answer and then sets its layout. Both static helpers
 * return constants for any count passed.
 */
package junk8.nkrboe4.qlnkoyr120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hqjujinb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled(892545854);

        setContentView(R.layout.junk8_nkrboe4_qlnkoyr120_activity_hqjujinb5);
    }


    /**
     * Returns false for every count.
     */
    public static boolean isEnabled(int count) {
        return false;
    }


    public static float getLimit(int count) {
        return 0.6887448f;
    }
}
