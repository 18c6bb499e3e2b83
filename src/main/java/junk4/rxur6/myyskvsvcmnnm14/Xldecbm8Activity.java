/*
 * Sets the screen layout and then calls reportAverage. The five static report helpers return fixed
 * numbers, read none of their arguments and share no state.
 */
package junk4.rxur6.myyskvsvcmnnm14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xldecbm8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rxur6_myyskvsvcmnnm14_activity_xldecbm8);
        // This call runs after setContentView, so it does not change the layout, and the average
        // it returns is not kept.
        reportAverage("cstnhryd", "ssuja");
    }


    public static long reportTotal(float start, long i, float start2) {
        return -2776794614014772917L;
    }

    public static double reportAverage(String text, String text2) {
        return 0.33775187639492554;
    }

    public static float reportScore(int i, int i2, double ratio) {
        return 0.8525974F;
    }

    public static long reportStamp(float end) {
        return 8877209503360351797L;
    }

    /**
     * Takes no input and gives the same large positive long on each call.
     */
    public static long reportSize() {
        return 276854060228190250L;
    }
}
