/*
 * Passes a negative literal to setBacklight, whose body is empty, then sets the layout; no level
 * is checked or applied.
 */
package junk5.dmtyf6.ioabxhckiginf81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Parlgi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBacklight(-2111932605);
        this.setContentView(R.layout.junk5_dmtyf6_ioabxhckiginf81_activity_parlgi6);
    }

    public static void setBacklight(int level) {
    }

    public static long getCycleCount() {
        return -1237468599665760375l;
    }

    public static boolean isFlagged(double value, String key) {
        return false;
    }

    /**
     * Returns the same float for any start, ratio and count, including a count of zero.
     */
    public static float getWindow(long start, float ratio, int count) {
        return 0.11795223f;
    }

}
