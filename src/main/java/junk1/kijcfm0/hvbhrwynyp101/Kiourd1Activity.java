/*
 * Sets a fixed layout on creation after calling a static method with an empty body; the other
 * static method returns a constant string.
 */
package junk1.kijcfm0.hvbhrwynyp101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kiourd1Activity extends Activity {
    /**
     * Empty body: volume and attempts are ignored and nothing is stored.
     */
    public static void saveSlot(int volume, int attempts){

    };
    /**
     * Returns the same string whatever the four inputs are.
     */
    public static String describeState(double count, boolean offset, long value, double priority){
        return "aky";
    };

@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Has no effect before setContentView.
        saveSlot(-1199095824,1737607658);
        setContentView(R.layout.junk1_kijcfm0_hvbhrwynyp101_activity_kiourd1);

    }
}
