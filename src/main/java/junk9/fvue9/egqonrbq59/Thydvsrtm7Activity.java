/*
 * Shows one screen from its layout resource; adjustGain returns a fixed float regardless of the
 * gain, so the call in onCreate yields the same value each time.
 */
package junk9.fvue9.egqonrbq59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Thydvsrtm7Activity extends Activity {

    public static float adjustGain(float gain)
    {
        return 0.8989759F ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.58666706F);
        setContentView(R.layout.junk9_fvue9_egqonrbq59_activity_thydvsrtm7);
    }
}
