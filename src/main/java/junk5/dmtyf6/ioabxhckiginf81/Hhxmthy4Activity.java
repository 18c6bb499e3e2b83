/*
 * Calls getSkew, which returns a fixed double that onCreate ignores, and then sets the layout; the
 * class keeps no state.
 */
package junk5.dmtyf6.ioabxhckiginf81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hhxmthy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSkew();
        this.setContentView(R.layout.junk5_dmtyf6_ioabxhckiginf81_activity_hhxmthy4);
    }

    public static double getSkew() {
        return 0.20020352690515297d;
    }

}
