/*
 * Shows a single layout when the Activity is created; its static helpers return fixed values
 * without reading input or shared state.
 */
package junk2.gymhd0.nxjnbojhlqedh18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hibvcaui3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_gymhd0_nxjnbojhlqedh18_activity_hibvcaui3);
        // The returned false is discarded, so this call changes nothing on screen.
        isEnabled();
    }

    public static boolean isEnabled() {
        return false;
    }

    public static double ratio() {
        return 0.6616849923297482;
    }
}
