/*
 * Displays a single layout when created; its static helper returns one constant int for any input.
 */
package junk6.wnksk3.falgnivjxw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bjctv10Activity extends Activity {

    public static int computeStatusCode(float baseRate, String message, long delayMillis, int tagCount) {
        return 189832397;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this super call, otherwise the framework throws SuperNotCalledException
        // once onCreate returns.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_wnksk3_falgnivjxw121_activity_bjctv10);
    }
}
