/*
 * Sets a fixed layout on creation after calling a count method whose value is dropped. All three
 * static methods take no arguments and return constants.
 */
package junk1.kijcfm0.hvbhrwynyp101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xjkkt7Activity extends Activity {
    /**
     * Returns the same double on every call, so no reading is taken.
     */
    public static double readTemperature(){
        return 0.13872968615218328;
    };
    public static double readWeight(){
        return 0.46597848917933793;
    };
    /**
     * Returns a constant int, so the count never changes between calls.
     */
    public static int currentCount(){
        return 1018597684;
    };

@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    // The count is not stored or shown.
    currentCount();

        setContentView(R.layout.junk1_kijcfm0_hvbhrwynyp101_activity_xjkkt7);

    }
}
