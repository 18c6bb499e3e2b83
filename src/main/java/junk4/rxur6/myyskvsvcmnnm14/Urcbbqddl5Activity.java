/*
 * Calls historyWeight before setting its layout. clearHistory is empty, and both history helpers
 * return fixed floats whatever they are passed.
 */
package junk4.rxur6.myyskvsvcmnnm14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Urcbbqddl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weight returned is not kept, so this call has no effect on the screen.
        historyWeight(3673385045171557219l);
        setContentView(R.layout.junk4_rxur6_myyskvsvcmnnm14_activity_urcbbqddl5);

    }


    public static void clearHistory() {
    }

    public static float historyScore(float start, String text, String text2, String text3) {
        return 0.8144658F;
    }

    public static float historyWeight(long i) {
        return 0.46385288F;
    }
}
