/*
 * Activity whose onCreate does only the base setup and inflates the layout. None of its four
 * static helpers is invoked there, and each returns a fixed value without reading its parameters.
 */
package junk2.ryah3.witmcribi50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fpoqnyxs4Activity extends Activity {

    public static boolean isOpen(double base) {
        return true;
    }

    public static float getHeight(float base, double rate) {
        return 0.8793932f;
    }

    public static int getIndex(double value, long count, boolean flag) {
        return 1128871466;
    }

    /**
     * The name may be null, since it is never dereferenced; the answer is true every time.
     */
    public static boolean isLocked(String name, boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ryah3_witmcribi50_activity_fpoqnyxs4);
    }
}
