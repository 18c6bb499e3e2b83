/*
 * Activity that calls computeChecksum, which takes no input and always returns the same long,
 * before inflating its layout; since the call reads no views, it would work equally after
 * setContentView.
 */
package junk1.miv8.kbntthpjxnbn84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Sqbstobh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeChecksum();

        // Designer view: junk1_miv8_kbntthpjxnbn84_activity_sqbstobh4.xml
        setContentView(R.layout.junk1_miv8_kbntthpjxnbn84_activity_sqbstobh4);
    }

    public static long computeChecksum() {
        return -4959226198524423925L;
    }
}
