/*
 * Screen that inflates its layout on creation; its two static helpers return fixed numbers and are
 * not called here.
 */
package junk8.anw6.fulccovsfyaaam125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hgfbpeub11Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_anw6_fulccovsfyaaam125_activity_hgfbpeub11);
    }

    public static int fixedCount() {
        return -1046623916;
    }

    /**
     * The argument is ignored, so any long gives the same value.
     */
    public static long fixedTimestamp(long number) {
        return -6367361475441467036L;
    }
}
