/*
 * Inflates its layout and then calls flushBuffer, an empty method, since no buffer or other field
 * exists. lookupId and checkRange return constants.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BufferActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_xt6_qitltpshdqqw23_activity_iodqxhx1);
        flushBuffer();

    }

    /**
     * Returns the same id for any key, duration or uuid, including nulls.
     */
    public static long lookupId(String key, long duration, String uuid) {
        return 7182895217889399463L;
    }

    /**
     * Returns false for every sensor value.
     */
    public static boolean checkRange(float sensorValue) {
        return false;
    }

    public static void flushBuffer() {

    }
}
