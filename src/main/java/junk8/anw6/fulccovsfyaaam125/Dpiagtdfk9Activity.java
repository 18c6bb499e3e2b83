/*
 * Screen that only restores base state and inflates its layout; one static helper returns a
 * constant.
 */
package junk8.anw6.fulccovsfyaaam125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dpiagtdfk9Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_anw6_fulccovsfyaaam125_activity_dpiagtdfk9);
    }

    /**
     * No argument is read, so null or any other value gives the same result.
     */
    public static float fixedRatio(int number, long number2, String string, long number3) {
        return 0.10777253f;
    }
}
