/*
 * Sets a fixed layout on creation, then calls a static method that returns a constant and drops
 * the result.
 */
package junk1.isban4.hvhuoehlkmuted115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lsgvodv4Activity extends Activity {
    /**
     * Returns the same long whether the flag is true or false.
     */
    public static long readTimestamp(boolean label){
        return 5371606628966747837l;
    };
    /**
     * Returns one constant ratio whatever the inputs, and does not fail on a null index string.
     */
    public static double computeRatio(long timestamp, int value, String index, int offset){
        return 0.33560481505175566;
    };

@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_isban4_hvhuoehlkmuted115_activity_lsgvodv4);
    // Runs after the layout is set, and its result is ignored.
    readTimestamp(true);

    }
}
