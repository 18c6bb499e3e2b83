/*
 * Activity that calls a static ratio helper during creation and then inflates its layout. The
 * ratio helpers return constants and the queue flush does nothing, so these calls can come in any
 * order.
 */
package junk6.lokavi5.fattpoapk127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rftqj4Activity extends Activity {
    public static void flushQueue(int thumbTime_tab) {
    }
    public static float chunkRatio(float go, boolean mandatory, String buffer) {
        return 0.2539661f;
    }
    public static float compressionRatio(float x) {
        return 0.59654284f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        chunkRatio(0.2868476f, true, "jfyccad");

        setContentView(R.layout.junk6_lokavi5_fattpoapk127_activity_rftqj4);
    }

}
