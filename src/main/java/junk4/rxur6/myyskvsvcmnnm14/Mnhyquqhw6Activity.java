/*
 * Calls confirmDelete before setting its layout. confirmDelete has an empty body, so nothing is
 * removed, and the other delete helpers return fixed values.
 */
package junk4.rxur6.myyskvsvcmnnm14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mnhyquqhw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id, ratio and flag passed here reach an empty method, so this line does no work.
        confirmDelete(-7369940775938423682l, 0.40400814683567754d, false);
        setContentView(R.layout.junk4_rxur6_myyskvsvcmnnm14_activity_mnhyquqhw6);

    }


    public static float deleteWeight(double value, String text) {
        return 0.75612396F;
    }

    public static void confirmDelete(long id, double value, boolean flag) {
    }

    public static float deleteDelay() {
        return 0.63930875F;
    }

    public static String deleteMessage() {
        return "witaxv";
    }
}
