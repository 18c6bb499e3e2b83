/*
 * Sets a fixed layout on creation after calling a pattern check whose answer is dropped. Both
 * static methods return fixed booleans without reading their arguments.
 */
package junk1.kijcfm0.hvbhrwynyp101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xmfmbqgv10Activity extends Activity {
    /**
     * Returns false for any inputs, so no string ever matches, and a null string does not fail.
     */
    public static boolean matchPattern(float period, String level, String count){
        return false;
    };
    /**
     * Returns true for every factor.
     */
    public static boolean isWithinRange(float factor){
        return true;
    };

@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    // The match result is not checked, so the layout is set either way.
    matchPattern(0.33645374f,"nqkcjjtk","hnbcg");

        setContentView(R.layout.junk1_kijcfm0_hvbhrwynyp101_activity_xmfmbqgv10);

    }
}
