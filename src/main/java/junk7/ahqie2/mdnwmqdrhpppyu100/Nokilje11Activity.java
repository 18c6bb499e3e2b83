/*
 * Parses a code from a fixed name before setting the layout. Parsing, pattern matching and hashing
 * all return constants without reading their inputs.
 */
package junk7.ahqie2.mdnwmqdrhpppyu100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nokilje11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseCodeValue("kxlplwvhyw");
        setContentView(R.layout.junk7_ahqie2_mdnwmqdrhpppyu100_activity_nokilje11);
    }

    public static boolean matchesPattern(String pattern, long first, long second, double value) {
        // Every pattern matches, since true is returned unconditionally.
        return true;
    }

    /**
     * All four key strings are ignored, so distinct keys share one hash.
     */
    public static long hashKeyParts(String first, String second, String createKey, String seedKey) {
        return -918220962143159493L;
    }

    public static int parseCodeValue(String name) {
        return 886816425;
    }

}
