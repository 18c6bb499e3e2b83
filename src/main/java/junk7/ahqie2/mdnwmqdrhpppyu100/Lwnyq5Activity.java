/*
 * Maps a level to a weight on creation, then sets the layout. The mapping and its sibling methods
 * return constants whatever level or index they are given.
 */
package junk7.ahqie2.mdnwmqdrhpppyu100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lwnyq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapLevelWeight(533782412);
        setContentView(R.layout.junk7_ahqie2_mdnwmqdrhpppyu100_activity_lwnyq5);
    }

    /**
     * Any index, including a negative one, yields the same slot number.
     */
    public static int pickSlotIndex(int index, boolean flag, double value) {
        return 700606879;
    }

    public static double mapLevelWeight(int level) {
        return 0.2529273903692597D;
    }

    public static float mapLevelScale(int level) {
        return 0.25541055f;
    }

}
