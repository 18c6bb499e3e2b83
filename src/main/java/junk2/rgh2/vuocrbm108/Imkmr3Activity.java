/*
 * Android screen that inflates its own layout when created. Its static helpers ignore their
 * arguments, share no state and each hand back a fixed value, and onCreate calls one of them
 * before setting the layout.
 */
package junk2.rgh2.vuocrbm108;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Imkmr3Activity extends Activity {

    /**
     * Returns false for every combination of arguments, so the result cannot vary with the flags
     * or the timestamp.
     */
    public static boolean isReady(boolean flag, boolean aux, long timestamp) {
        return false;
    }

    public static float getScale(long timestamp, String label) {
        return 0.74673486f;
    }

    public static void applyOffset(float delta, String info, boolean state) {
        return;
    }

    public static String getTag(boolean state) {
        return "rapdddich";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(true, false, 4293067731505176390L);
        setContentView(R.layout.junk2_rgh2_vuocrbm108_activity_imkmr3);
    }
}
