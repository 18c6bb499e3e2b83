/*
 * Inflates one layout, then calls getHeading and ignores the string. isOpen reports true for any
 * fallback, delay and count; buildPrefix and computeLimit return fixed values, with computeLimit
 * negative for either value of even.
 */
package junk2.mmiy1.grgplehdrp5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jgodh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_mmiy1_grgplehdrp5_activity_jgodh6);
        getHeading();
    }

    public static String getHeading() {
        return "awcha";
    }

    public static boolean isOpen(boolean fallback, float delay, int count) {
        return true;
    }

    public static String buildPrefix(long seed) {
        return "ctalfs";
    }

    public static int computeLimit(boolean even) {
        return -1815783566;
    }
}
