/*
 * An activity that sets its layout in onCreate and then calls applyDefaults, which has an empty
 * body and so changes nothing.
 */
package junk6.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TenthViewActivity extends Activity {
    public static void applyDefaults() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_wl5_yukset56_activity_efmqnb9);
        applyDefaults();
    }
}
