/*
 * Activity that inflates a single layout after calling buildPath; its five static helpers share no
 * state, flushBuffer has an empty body, and each of the other four returns a constant whatever it
 * is passed.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class PathActivity extends Activity {

    /**
     * The returned string does not depend on delayMs or fileName, so a null fileName is accepted.
     */
    public static String buildPath(boolean delayMs, String fileName) {
        return "kxgw";
    }

    public static String formatLabel(double width) {
        return "lxiqjwiqj";
    }

    /**
     * Empty body; no buffer is touched.
     */
    public static void flushBuffer(long subtitleSize, double path) {

    }

    public static double estimateCost(long substituteFastSpeed, String titleName, double keyword, int path) {
        return 0.7298569573254171;
    }

    public static int pickIndex(int url, int rate, float substituteFastSpeed, double episodes) {
        return 1048170834;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPath(false, "sjmk");
        setContentView(R.layout.junk7_gbyl9_mfvki15_activity_oehrjyv3);
    }

}
