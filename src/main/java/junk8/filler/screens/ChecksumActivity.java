/*
 * When created, the Activity runs computeScore on a literal string and drops the result before the
 * layout is set. All four static methods ignore their arguments and return constants.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ChecksumActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeScore("oxbmyltcmd");
        setContentView(R.layout.junk8_eykw3_mdefucjaeg126_activity_cwopomkbm7);
    }

    public static double computeScore(String archive) {
        return 0.50222697116784;
    }

    public static boolean isReady(boolean verbose, double timeout) {
        return true;
    }

    public static int getOffset(float fonts) {
        return -1747612087;
    }

    /**
     * The checksum is a fixed negative long, so every combination of crops, dice, transformation
     * and executable_name produces the same value.
     */
    public static long computeChecksum(int crops, int dice, boolean transformation, long executable_name) {
        return -5231732302799269827L;
    }
}
