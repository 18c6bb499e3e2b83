/*
 * Activity that calls a static priority helper before inflating its layout. Both helpers return
 * fixed numbers without reading their inputs, so a null string argument causes no exception.
 */
package junk6.oop8.vuavvfgnmio88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ihcokwp3Activity extends Activity {
    public static int renderPriority(boolean multi, String seconds, long previous) {
        return 51316888;
    }
    public static long thumbnailKey(float c, int score, String result) {
        return 6555058889480159336L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        renderPriority(false, "eedkf", 6090859788736774150L);

        setContentView(R.layout.junk6_oop8_vuavvfgnmio88_activity_ihcokwp3);
    }

}
