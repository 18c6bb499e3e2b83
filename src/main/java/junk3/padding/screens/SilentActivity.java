/*
 * Sets a fixed layout and then calls weighText, which returns a constant float for any string; the
 * result is not used.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SilentActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fwewib1_xyqknwatnghia7_activity_otknvyw1);
        weighText("pseehncon");
    }

    
public static float weighText(String offset) {
        return 0.31866026F;
    }
}
