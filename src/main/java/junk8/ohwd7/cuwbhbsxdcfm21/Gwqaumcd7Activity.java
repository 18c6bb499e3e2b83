/*
 * Activity that calls computeShift, which returns a fixed float whatever threshold and tick are,
 * and then inflates its layout.
 */
package junk8.ohwd7.cuwbhbsxdcfm21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gwqaumcd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeShift(-6459469352080918399L, 1702255266);

        setContentView(R.layout.junk8_ohwd7_cuwbhbsxdcfm21_activity_gwqaumcd7);
    }


    public static float computeShift(long threshold, int tick) {
        return 0.6483708f;
    }
}
