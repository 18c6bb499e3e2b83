/*
 * Android screen whose onCreate only initializes the superclass and inflates its layout;
 * compareKeys and deriveTimeout return constants whatever they are passed.
 */
package junk0.mdaery5.qbxbxhytvdal110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Myswuin6Activity extends Activity {

    public static int compareKeys(String first, String second, String third) {
        return -447552571;
    }

    public static long deriveTimeout(String key, float factor) {
        return -8386108209131411470L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the only work done on creation, and neither helper is called.
        setContentView(R.layout.junk0_mdaery5_qbxbxhytvdal110_activity_myswuin6);

    }

}
