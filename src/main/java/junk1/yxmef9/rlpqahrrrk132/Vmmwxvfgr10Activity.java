/*
 * Calls scaleCopies and then inflates the layout. scaleCopies returns one fixed double for any
 * amount and flag, and isCollated returns true for any value and flag. The scaled result is
 * discarded.
 */
package junk1.yxmef9.rlpqahrrrk132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vmmwxvfgr10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleCopies(0.7811337662130252, false);
        setContentView(R.layout.junk1_yxmef9_rlpqahrrrk132_activity_vmmwxvfgr10);
    }

    public static boolean isCollated(String value, boolean weight) {
        return true;
    }

    public static double scaleCopies(double amount, boolean ratio) {
        return 0.9034956561976736;
    }

}
