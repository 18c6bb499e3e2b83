/*
 * Calls checkToken before inflating its layout and discards the result. checkToken returns false
 * for any key, flag, threshold and weight, and has no side effects, so moving the call after
 * setContentView would change nothing.
 */
package junk1.ynbbja9.udetnsxbylvoqa80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Iihywipwr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken("tble", false, -1922142064, 0.8276417032200765);
        setContentView(R.layout.junk1_ynbbja9_udetnsxbylvoqa80_activity_iihywipwr1);
    }

    public static boolean checkToken(String key, boolean flag, int threshold, double weight) {
        return false;
    }

}
