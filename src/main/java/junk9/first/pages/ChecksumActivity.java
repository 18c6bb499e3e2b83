/*
 * An Android screen whose static helpers each return a fixed value regardless of their arguments.
 * Its onCreate calls computeChecksum and then inflates its layout.
 */
package junk9.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ChecksumActivity extends Activity {
    /**
     * Both arguments are ignored, and the same negative long comes back on every call.
     */
    public static long readCounter(boolean flag, String text) {
        return -2511858545934769805L;
    }

    public static String getLabel() {
        return "fwtcopjf";
    }

    public static double scaleValue(double value, String text, int number) {
        return 0.816846882608481d;
    }

    /**
     * Returns the same int for any amount and number, so the result does not depend on its input.
     */
    public static int computeChecksum(long amount, int number) {
        return -1053541244;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeChecksum(-2129216547240767252L, -1652568904);
        setContentView(R.layout.junk9_gdqpa3_dapwh77_activity_didurgf3);
    }
}
