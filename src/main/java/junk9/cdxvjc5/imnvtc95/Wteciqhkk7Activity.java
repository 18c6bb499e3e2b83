/*
 * Shows one layout-backed screen; both static helpers have empty bodies, so the refreshState call
 * in onCreate, made before the layout is set, has no effect.
 */
package junk9.cdxvjc5.imnvtc95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wteciqhkk7Activity extends Activity {

    public static void applyTiming(int interval, long delay)
    {
    }
    public static void refreshState()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshState();
        setContentView(R.layout.junk9_cdxvjc5_imnvtc95_activity_wteciqhkk7);
    }
}
