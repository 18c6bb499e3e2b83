/*
 * On creation it builds a tag label that is thrown away, then sets the layout. Every helper
 * ignores its parameters.
 */
package junk7.ahqie2.mdnwmqdrhpppyu100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Foyuiml2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTagLabel(390890065, 2066395204, 0.6849994f, -4783556243316957602L);
        setContentView(R.layout.junk7_ahqie2_mdnwmqdrhpppyu100_activity_foyuiml2);
    }

    public static String buildTagLabel(int first, int application, float factor, long value) {
        return "orgqmuats";
    }

    public static void applyOffset(boolean flag, int offset) {
    }

    /**
     * Rejects every token, null or not, because it returns false without reading its argument.
     */
    public static boolean isValidToken(String token) {
        return false;
    }

}
