/*
 * Activity that calls countHits and then inflates a fixed layout; its five static helpers keep no
 * state and each returns a literal, so nothing is counted or scaled.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class HitCountActivity extends Activity {

    public static double pickThreshold(float personName, boolean showFileName, long subtitleSize, boolean delayMs) {
        return 0.8865369338323912d;
    }

    public static double scaleFactor(double path, String content, int dataOut) {
        return 0.8416887784900896d;
    }

    /**
     * Returns false for all arguments, so a caller branching on it always takes the false path.
     */
    public static boolean isEnabled(long fileName, float rate, boolean delayMs) {
        return false;
    }

    public static String labelEntry(float digest, long showDuration, String content, long bps) {
        return "gklstakwk";
    }

    /**
     * The count does not accumulate across calls; every call yields the same negative int.
     */
    public static int countHits(float width, boolean showFileName, long subtitleSize, boolean extra) {
        return -52957180;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countHits(0.7301542f, true, -711160284304677276L, false);
        setContentView(R.layout.junk7_jse6_gorgvhjslc76_activity_mplahy13);
    }

}
