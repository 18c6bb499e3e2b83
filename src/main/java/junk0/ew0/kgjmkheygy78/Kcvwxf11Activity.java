/*
 * Activity whose onCreate only performs the superclass setup and inflates its layout. Three static
 * helpers return a long, a boolean and a double literal, and they need no instance or call order.
 */
package junk0.ew0.kgjmkheygy78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kcvwxf11Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ew0_kgjmkheygy78_activity_kcvwxf11);
    }

    /**
     * Returns a negative long for every size, type and scale.
     */
    public static long readThreshold(final double size, final boolean type, final double scale) {
        long threshold = -1866939422900491514L;

        return threshold;
    }

    /**
     * True for any amount, NaN or negative included.
     */
    public static boolean isSupported(final float amount) {
        boolean supported = true;

        return supported;
    }

    /**
     * Returns 0.9637873594749128; a null key is accepted because it is not read.
     */
    public static double readScore(final int salt, final String key) {
        double score = 0.9637873594749128;

        return score;
    }
}
