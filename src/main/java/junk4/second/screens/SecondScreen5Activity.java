/*
 * Activity that sets one layout first and then calls computeVolumeLevel without keeping its value.
 * The helpers are independent and return constants, so the volume, mute, fade and label results
 * never reflect their arguments.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SecondScreen5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_mhdri5_fnhxlwaa66_activity_ejjaqdgfw5);

        computeVolumeLevel(-1528631396091324059L, true, 0.40887022F, 0.20342338F);
    }

    public static float computeVolumeLevel(long value, boolean flag, float left, float right) {
        return 0.2572893F;
    }

    /**
     * Always true for every combination of flags, label and value.
     */
    public static boolean isMuteAllowed(boolean flag, String label, boolean otherFlag, long value) {
        return true;
    }

    public static long computeFadeDuration(int steps, String label, double ratio) {
        return 2227436493394310883L;
    }

    /**
     * Builds nothing from the three ints; the label is a fixed literal.
     */
    public static String formatVolumeLabel(int first, int second, int third) {
        return "wgwekio";
    }

}
