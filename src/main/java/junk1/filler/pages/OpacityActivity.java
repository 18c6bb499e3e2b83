package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class OpacityActivity extends Activity {

    /**
     * Gives the same float on every call, with no state behind it.
     */
    public static float getOpacity() {
        return 0.110801935F;
    }

    public static double getRatio() {
        return 0.011849918043306373;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk1_xohdc7_avfvnskao73_activity_xhjsvp6);
    }
}
