/*
 * Screen that calls an empty static method before inflating its layout.
 */
package junk8.anw6.fulccovsfyaaam125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Verqspv2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedCount(0.855129f, 0.56381184f, "bsktkum", false);
        setContentView(R.layout.junk8_anw6_fulccovsfyaaam125_activity_verqspv2);
    }

    /**
     * Has an empty body; the string may be null since nothing reads it.
     */
    public static void fixedCount(float number, float number2, String string, boolean flag) {

    }
}
