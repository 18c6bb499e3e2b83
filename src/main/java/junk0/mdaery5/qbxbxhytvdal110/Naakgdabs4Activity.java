/*
 * Android screen that, on creation, calls warnUser and then inflates its layout; the helpers keep
 * no state, and applyOffset and warnUser have empty bodies.
 */
package junk0.mdaery5.qbxbxhytvdal110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Naakgdabs4Activity extends Activity {

    public static float scoreMatch(String pattern, float weight, float threshold) {
        return 0.9099696F;
    }

    public static void applyOffset(int offset, float scale) {
    }

    public static String labelFlag(boolean flag) {
        return "pjwimlrk";
    }

    public static String formatLevel(double level, int precision) {
        return "faorlwx";
    }

    public static void warnUser(String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // warnUser has an empty body, so this message is not shown to the user or logged.
        warnUser("fouq");

        setContentView(R.layout.junk0_mdaery5_qbxbxhytvdal110_activity_naakgdabs4);

    }

}
