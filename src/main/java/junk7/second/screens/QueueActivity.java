/*
 * Activity that reads queueDepth and then inflates one layout; the class holds no queue, and its
 * static helpers either return constants or do nothing.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class QueueActivity extends Activity {

    /**
     * Empty body, like throttleRate: no batch is sent and no state changes.
     */
    public static void dispatchBatch(int showDuration, double path, int supportCutoffFrequency, float fileLength) {

    }

    public static int queueDepth() {
        return 1422646600;
    }

    public static void throttleRate(float personName) {

    }

    /**
     * Returns false for all inputs, including a null rate.
     */
    public static boolean isReady(double personName, String rate, double url) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueDepth();
        setContentView(R.layout.junk7_ipwenq8_obryrwrebl26_activity_iuqfdd4);
    }

}
