/*
 * Activity that calls applyScale with four literal values and then sets its layout; applyScale has
 * an empty body, so it changes no scale or view and the activity behaves as if the call were
 * absent.
 */
package junk1.sxkw7.gpqgyekkpfuss16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nrmqlkbd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyScale(0.6175840518385185, 0.8865454F, 0.2241419F, 0.8273243461183968);

        // Designer view: junk1_sxkw7_gpqgyekkpfuss16_activity_nrmqlkbd2.xml
        setContentView(R.layout.junk1_sxkw7_gpqgyekkpfuss16_activity_nrmqlkbd2);
    }

    public static void applyScale(double a, float b, float c, double d) {
    }
}
