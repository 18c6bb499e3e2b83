/*
 * Sets a fixed layout on creation after calling a static method with an empty body. The other
 * three static methods each return a constant, whatever they are passed, and share no state.
 */
package junk1.kijcfm0.hvbhrwynyp101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vbmit9Activity extends Activity {
    /**
     * Empty body: timeout, interval and direction are ignored.
     */
    public static void renderFrame(int timeout, long interval, int direction){

    };
    /**
     * Returns the same float for every input, so the output does not scale with it.
     */
    public static float normalizeValue(float type){
        return 0.06055349f;
    };
    /**
     * Returns a fixed long, not the current time.
     */
    public static long stampTime(int tensor, float max, int alpha){
        return -4142561542968841054l;
    };
    /**
     * Returns one constant int for any arguments.
     */
    public static int countItems(int context, float key, float status, double weight){
        return -1761170997;
    };

@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Has no effect before the layout is set.
        renderFrame(1927597234,-2447028361195628448l,-554808444);
        setContentView(R.layout.junk1_kijcfm0_hvbhrwynyp101_activity_vbmit9);

    }
}
