/*
 * Activity that calls formatStatus with true and then sets its layout; formatStatus returns the
 * same string for either flag, and isReady always returns false.
 */
package junk1.miv8.kbntthpjxnbn84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kiall8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatStatus(true);

        // Designer view: junk1_miv8_kbntthpjxnbn84_activity_kiall8.xml
        setContentView(R.layout.junk1_miv8_kbntthpjxnbn84_activity_kiall8);
    }

    public static String formatStatus(boolean ready) {
        return "urmiacpkak";
    }

    public static boolean isReady() {
        return false;
    }
}
