/*
 * Inflates one layout, then calls isEmpty, which always returns false, and discards the result.
 * computeExpiry returns one negative long whatever key, ttl, direction or probe count it is given.
 */
package junk2.mmiy1.grgplehdrp5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wbbdcj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_mmiy1_grgplehdrp5_activity_wbbdcj5);
        isEmpty();
    }

    public static boolean isEmpty() {
        return false;
    }

    public static long computeExpiry(String key, long ttl, boolean reverse, int probes) {
        return -1836464656672987368L;
    }
}
