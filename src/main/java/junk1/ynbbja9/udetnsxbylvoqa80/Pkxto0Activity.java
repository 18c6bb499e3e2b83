/*
 * Calls mixSeeds with three long values and a float, then inflates the layout. mixSeeds returns
 * one fixed negative long for any arguments, and shouldRetry returns true for any flag and limit;
 * neither helper keeps state between calls.
 */
package junk1.ynbbja9.udetnsxbylvoqa80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pkxto0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeeds(-3527707113437579588L, 0.6672274f, -8781357415416509296L, -3742674434316477234L);
        setContentView(R.layout.junk1_ynbbja9_udetnsxbylvoqa80_activity_pkxto0);
    }

    public static long mixSeeds(long base, float offset, long delta, long salt) {
        return -6012155098804488564L;
    }

    public static boolean shouldRetry(boolean flag, long limit) {
        return true;
    }

}
