/*
 * Activity that sets its layout and then calls a static parsing helper. The helpers return
 * constants or flags fixed in code, so none depends on earlier calls or shared state.
 */
package junk6.lokavi5.fattpoapk127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Klrneh6Activity extends Activity {
    public static int priorityFor(boolean index) {
        return -283601690;
    }
    public static float sampleRate(long window, int min, double end) {
        return 0.3140341f;
    }
    public static int maxRetries() {
        return 343104434;
    }
    public static boolean isReady(String rows, float baseVal) {
        return true;
    }
    /**
     * The text is never parsed, so any string, even null or empty, yields the same value.
     */
    public static long parseDuration(String data) {
        return 320231497403704624L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_lokavi5_fattpoapk127_activity_klrneh6);

        parseDuration("ehnfq");
    }

}
