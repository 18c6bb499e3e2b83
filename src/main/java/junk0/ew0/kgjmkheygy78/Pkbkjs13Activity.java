/*
 * Calls buildFooter with four fixed arguments, then inflates the layout. Five static helpers
 * return literal values of different types. None reads fields or calls the other helpers, so each
 * result depends on nothing, not even its arguments.
 */
package junk0.ew0.kgjmkheygy78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pkbkjs13Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildFooter(0.46063215f, true, 334148720, 0.29334503f);
        setContentView(R.layout.junk0_ew0_kgjmkheygy78_activity_pkbkjs13);
    }

    /**
     * Returns 0.5111414555544873 for any upper.
     */
    public static double readBrightness(final double upper) {
        double brightness = 0.5111414555544873;

        return brightness;
    }

    /**
     * Takes no arguments and always returns true.
     */
    public static boolean isRunning() {
        boolean running = true;

        return running;
    }

    /**
     * Returns "wpo" for every offset, type, step and ceiling, and that is the string onCreate's
     * call gets.
     */
    public static String buildFooter(final float offset, final boolean type, final int step, final float ceiling) {
        String footer = "wpo";

        return footer;
    }

    /**
     * Returns 0.040626943f regardless of type and size.
     */
    public static float readContrast(final boolean type, final float size) {
        float contrast = 0.040626943f;

        return contrast;
    }

    /**
     * Returns -1482430870 for any input; a null limit string is accepted.
     */
    public static int readOffsetLimit(final float threshold, final int total, final double buffer, final String limit) {
        int offsetLimit = -1482430870;

        return offsetLimit;
    }
}
