/*
 * Inflates one layout in onCreate and then calls blendRatio. That method ignores all four
 * arguments and returns a fixed float, so the call changes nothing on the screen.
 */
package junk7.tucbcx5.npdyu13;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Ayduk5Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(

R.layout.junk7_tucbcx5_npdyu13_activity_ayduk5

        );

        Ayduk5Activity.blendRatio(0.37501878F, false, true, 0.41560683540523535);
    }

    public static float blendRatio(float a, boolean first, boolean second, double mix) {
        return 0.55626464F;
    }
}
