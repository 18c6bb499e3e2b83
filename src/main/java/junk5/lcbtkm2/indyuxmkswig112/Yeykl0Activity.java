/*
 * Activity that calls a static tick method, which returns a fixed long rather than reading a
 * clock, and then sets its layout.
 */
package junk5.lcbtkm2.indyuxmkswig112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Yeykl0Activity extends Activity {

    public static long currentTicks() {
        return 3899392777088070964L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not kept.
        currentTicks();
        setContentView(R.layout.junk5_lcbtkm2_indyuxmkswig112_activity_yeykl0);
    }
}
