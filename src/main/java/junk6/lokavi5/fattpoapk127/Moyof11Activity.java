/*
 * Activity that invokes a static zoom helper during creation and then shows its layout. The
 * helpers return constants and the cursor reset has an empty body, so nothing here carries state
 * between calls.
 */
package junk6.lokavi5.fattpoapk127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Moyof11Activity extends Activity {
    public static float brightnessOf(String buffer, boolean arg1, float count) {
        return 0.25544882f;
    }
    public static int frameCount() {
        return -2095809791;
    }
    /**
     * Returns at once with no effect for any input.
     */
    public static void resetCursor(int useIntern, long modifyTime) {
    }
    public static double zoomLevel(long minTime, float c, int key_col, int secEvent) {
        return 0.9149883138577032d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        zoomLevel(-3885692738225731055L, 0.012299299f, 1995717031, -1836585968);

        setContentView(R.layout.junk6_lokavi5_fattpoapk127_activity_moyof11);
    }

}
