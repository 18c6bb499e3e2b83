/*
 * Android screen whose onCreate only initializes the superclass and inflates its layout;
 * clampValue, readFrame and countPixels each return a constant and are not called here.
 */
package junk0.mdaery5.qbxbxhytvdal110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qkomr8Activity extends Activity {

    public static double clampValue(double value) {
        return 0.5423844154055933;
    }

    public static float readFrame(String source, long time, int index) {
        return 0.9376034F;
    }

    public static int countPixels(long count, double width, double height) {
        return 1547012767;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing follows the layout inflation, so the screen's content comes entirely from this
        // resource.
        setContentView(R.layout.junk0_mdaery5_qbxbxhytvdal110_activity_qkomr8);

    }

}
