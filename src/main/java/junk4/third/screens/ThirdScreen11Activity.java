/*
 * Activity that calls computeAcceleration with a fixed axis, ignores the result, and then shows
 * one layout.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThirdScreen11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAcceleration(-1158335756);

        setContentView(R.layout.junk4_ptwjsi7_hdhustuheknmmp94_activity_gdasdsiqp11);
    }

    /**
     * The axis is not checked or read; the result is the same for every axis.
     */
    public static long computeAcceleration(int axis) {
        return 2479924754925454016L;
    }

    /**
     * Empty, so nothing is logged.
     */
    public static void logAxisReading(int axis, String label) {

    }

}
