/*
 * Sets a fixed layout on creation; its one static method has an empty body and is not called here.
 */
package junk1.kijcfm0.hvbhrwynyp101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hbvifytx0Activity extends Activity {
    /**
     * Ignores the seconds value, so no timer state changes.
     */
    public static void pauseTimer(int seconds){

    };

@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_kijcfm0_hvbhrwynyp101_activity_hbvifytx0);

    }
}
