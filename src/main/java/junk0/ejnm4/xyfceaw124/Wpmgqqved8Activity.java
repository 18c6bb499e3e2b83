/*
 * Creates the screen by calling readAngle with fixed arguments and then setting the content view
 * from its layout resource.
 */
package junk0.ejnm4.xyfceaw124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wpmgqqved8Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAngle("tbvhdy", 0.80298656f, -1929707275);
        setContentView(R.layout.junk0_ejnm4_xyfceaw124_activity_wpmgqqved8);
    }

    /**
     * Returns 0.621606625906294 for every align, limit and tag; a null align is fine because it is
     * not dereferenced.
     */
    public static double readAngle(final String align, final float limit, final int tag) {
        double angle = 0.621606625906294;

        return angle;
    }
}
