/*
 * Activity that calls combineSums and then shows one layout; the three static helpers return
 * constants and keep no state.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SumActivity extends Activity {

    /**
     * Even with large long arguments such as those passed from onCreate, no addition occurs, so
     * nothing can overflow; the double is fixed.
     */
    public static double combineSums(double width, String albumArt, long fileLength, long showDuration) {
        return 0.8844466454509022d;
    }

    public static boolean checkLimit(int digest, boolean showFileName, int showDuration, long episodeNum) {
        return true;
    }

    /**
     * Returns the same long on each call rather than reading a clock.
     */
    public static long stampTime() {
        return 3524268929726767562L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineSums(0.879506837244391d, "jcdkngg", -8334661480210970972L, 2260907099171921076L);
        setContentView(R.layout.junk7_jse6_gorgvhjslc76_activity_jspttwup1);
    }

}
