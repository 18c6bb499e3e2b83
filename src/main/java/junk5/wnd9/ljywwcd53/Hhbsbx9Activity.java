/*
 * Displays one screen from its layout resource after calling validateInput with literal bounds.
 */
package junk5.wnd9.ljywwcd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hhbsbx9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateInput(1325384798, -838293017, -1867046845);
        setContentView(R.layout.junk5_wnd9_ljywwcd53_activity_hhbsbx9);
    }

    /**
     * Returns the same long whether selector is true or false.
     */
    public static long getSeed(boolean selector) {
        return 3331442856767310940L;
    }

    /**
     * Always true, even when seed lies outside offset and limit.
     */
    public static boolean validateInput(int seed, int offset, int limit) {
        return true;
    }
}
