/*
 * Shows one layout as an Activity screen, calling adjustWeight first. That method has an empty
 * body, so the call leaves no state behind and only the layout matters.
 */
package junk7.tr7.seafeqfwk38;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Guagndg6Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Guagndg6Activity.adjustWeight(0.6698730866846038, 0.480927F);
        setContentView(

R.layout.junk7_tr7_seafeqfwk38_activity_guagndg6

);
    }

    public static void adjustWeight(double weight, float floor) {
    }
}
