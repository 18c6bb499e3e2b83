/*
 * Activity that reads a level through a static helper before inflating one fixed layout.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ReadLevelActivity extends Activity {

    /**
     * Every call yields the same float; no level is measured.
     */
    public static float readLevel() {
        return 0.5994319f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk7_jse6_gorgvhjslc76_activity_uwrfnkp2);
    }

}
