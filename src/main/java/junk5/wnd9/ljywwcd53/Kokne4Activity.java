/*
 * Displays one screen from its layout resource, then calls computeInterval.
 */
package junk5.wnd9.ljywwcd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kokne4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wnd9_ljywwcd53_activity_kokne4);
        computeInterval(0.7721227619311017, 0.04887742293309316, 0.42709505863584807, true);
    }


    /**
     * Returns a fixed long. Period, offset, cut and invert are never read, so a zero period causes
     * no division and invert changes nothing.
     */
    public static long computeInterval(double period, double offset, double cut, boolean invert) {
        return -5365438145126991456L;
    }
}
