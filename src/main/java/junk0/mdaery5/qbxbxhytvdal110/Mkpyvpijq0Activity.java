/*
 * Android screen whose onCreate only initializes the superclass and inflates its layout; the two
 * static helpers return fixed floats and are not called here.
 */
package junk0.mdaery5.qbxbxhytvdal110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mkpyvpijq0Activity extends Activity {

    public static float mergeStrings(String first, float weight, String second, String third) {
        return 0.54307413F;
    }

    public static float scanRatio() {
        return 0.20762438F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No other setup follows, so the screen shows whatever this layout resource declares.
        setContentView(R.layout.junk0_mdaery5_qbxbxhytvdal110_activity_mkpyvpijq0);

    }

}
