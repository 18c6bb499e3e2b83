/*
 * Android screen that inflates its layout and then calls acceptsInput; the static helpers return
 * constants and share no state.
 */
package junk0.mdaery5.qbxbxhytvdal110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Eclkkdjy9Activity extends Activity {

    public static boolean acceptsInput(String input, double limit) {
        return true;
    }

    public static double defaultFactor() {
        return 0.2554471303326006;
    }

    public static int computeCost(double base, double rate, int count, float factor) {
        return 23835567;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mdaery5_qbxbxhytvdal110_activity_eclkkdjy9);
        // acceptsInput returns true for any input string and limit, and that result is discarded.
        acceptsInput("fulxuh", 0.7080618516311956);

    }

}
