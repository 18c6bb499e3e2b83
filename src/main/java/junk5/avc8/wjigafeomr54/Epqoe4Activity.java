/*
 * Inflates its layout first and then calls setPageSize; that method has an empty body, so the
 * negative width and height passed to it have no effect, and swapping the two steps changes
 * nothing.
 */
package junk5.avc8.wjigafeomr54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Epqoe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk5_avc8_wjigafeomr54_activity_epqoe4);
        setPageSize(-1433029480, -543031818);
    }

    public static void setPageSize(int width, int height) {
    }

    public static void logMessage(long timestamp, String tag, String message) {
    }

    public static boolean isReady() {
        return false;
    }

}
