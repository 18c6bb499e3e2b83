/*
 * Calls applySettings with four fixed values before inflating its layout. Because applySettings
 * has an empty body, the screen's setup amounts to the superclass call and the layout.
 * buildMessage and readDelay return literals.
 */
package junk0.ew0.kgjmkheygy78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uyovpcqhp9Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(-3787625162361026079L, 4699124654364583143L, 0.34528315f, 0.730792479996468);
        setContentView(R.layout.junk0_ew0_kgjmkheygy78_activity_uyovpcqhp9);
    }

    /**
     * Empty body, so nothing is stored or applied for any seed, base, ratio or quantity.
     */
    public static void applySettings(final long seed, final long base, final float ratio, final double quantity) {
    }

    /**
     * Returns "elacucyf" for every input, a null version included.
     */
    public static String buildMessage(final long capacity, final int min, final double mask, final String version) {
        String message = "elacucyf";

        return message;
    }

    /**
     * Returns a negative long for any level.
     */
    public static long readDelay(final int level) {
        long delay = -3971214453427652324L;

        return delay;
    }
}
