/*
 * Activity that calls toNanos with a fixed float during onCreate and then sets its layout; toNanos
 * returns one constant, not a value scaled from the seconds passed.
 */
package junk4.vfvau0.lldfhtywinilt58;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mauunsi2Activity extends Activity {
    public static long toNanos(float seconds) { return -4493287118077924411L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toNanos(0.63212f);
        setContentView(R.layout.junk4_vfvau0_lldfhtywinilt58_activity_mauunsi2);
    }
}
