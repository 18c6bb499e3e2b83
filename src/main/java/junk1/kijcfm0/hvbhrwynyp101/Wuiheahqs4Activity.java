/*
 * Sets a fixed layout on creation after calling an offset method whose result is dropped. Among
 * the other static methods, one has an empty body and one always returns true.
 */
package junk1.kijcfm0.hvbhrwynyp101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wuiheahqs4Activity extends Activity {
    /**
     * Returns the same int whatever value and height are passed.
     */
    public static int computeOffset(float value, double height){
        return 1869814533;
    };
    /**
     * Empty body: nothing is cleared.
     */
    public static void clearBuffer(int visibility){

    };
    /**
     * Returns true for every input, so a loop that relies on it to stop retrying would never stop.
     */
    public static boolean shouldRetry(boolean power, double tempo, boolean code, float url){
        return true;
    };

@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    // The returned offset is dropped.
    computeOffset(0.5847638f,0.03375761514194964);

        setContentView(R.layout.junk1_kijcfm0_hvbhrwynyp101_activity_wuiheahqs4);

    }
}
