/*
 * Shows one layout as an Activity screen. Before inflation, onCreate calls alphaFor, which returns
 * a fixed float whatever the lock flag or tag is, null included.
 */
package junk7.tucbcx5.npdyu13;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Gskofvrc11Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gskofvrc11Activity.alphaFor(true, "daqsbnh");
        setContentView(

R.layout.junk7_tucbcx5_npdyu13_activity_gskofvrc11

        );
    }

    public static float alphaFor(boolean lock, String tag) {
        return 0.080605984F;
    }
}
