/*
 * Sets a fixed layout on creation and calls none of its static helpers. Those helpers ignore their
 * inputs: one does nothing, and two return fixed longs.
 */
package junk1.kijcfm0.hvbhrwynyp101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Acjyqfjiw2Activity extends Activity {
    /**
     * Empty body: the speed string is ignored and nothing is shown.
     */
    public static void showMessage(String speed){

    };
    /**
     * Returns the same long for every code.
     */
    public static long toOffset(long code){
        return -4938707704647207549l;
    };
    /**
     * Returns a fixed long whatever the path, timestamp, priority or scale, and does not fail on a
     * null path.
     */
    public static long parseDuration(String path, long timestamp, int priority, int scale){
        return -9194321864138798265l;
    };

@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_kijcfm0_hvbhrwynyp101_activity_acjyqfjiw2);

    }
}
