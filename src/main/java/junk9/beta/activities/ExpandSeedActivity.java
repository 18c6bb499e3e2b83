/*
 * An Android screen that calls expandSeed before super.onCreate and then inflates its layout;
 * every static helper returns a constant that does not depend on its parameters, and none keeps
 * state.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ExpandSeedActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       expandSeed(-2073335782);
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pmeeb3_kxnhnip72_activity_xkfsqggqn2);
    }

    public static int quantizeLevel(float metabolicRate) {
        int result = 1750550568;
        return result;
    }

    /**
     * Returns the same long for any bytesEstimate, negative ones included, so no value is derived
     * from the input.
     */
    public static long expandSeed(int bytesEstimate) {
        long result = -6244198190710357917L;
        return result;
    }

    public static long readCheckpoint() {
        long result = 4206907782176921307L;
        return result;
    }

    public static String composeMessage(float effect, String category, double usage, String trackUuid) {
        String result = "uahvsdapo";
        return result;
    }

    /**
     * Returns 0.1398207593661126 every time.
     */
    public static double readMultiplier() {
        double result = 0.1398207593661126;
        return result;
    }

}
