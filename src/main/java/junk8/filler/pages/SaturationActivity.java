/*
 * Calls isSaturated once before inflating the layout in onCreate. The check returns false for any
 * double passed in.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SaturationActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isSaturated(0.8787862534232871);
        setContentView(R.layout.junk8_fb2_vxvgnalhvfo24_activity_umigrgdn0);
    }

    public static boolean isSaturated(double nil) {
        return false;
    }
}
