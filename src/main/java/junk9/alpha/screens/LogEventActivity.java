/*
 * An Android screen that calls logEvent with fixed values before super.onCreate and then inflates
 * its layout; the static helpers either return immediately or return a constant, whatever their
 * arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class LogEventActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       // logEvent is static and keeps no state, so calling it ahead of super.onCreate needs no
       // initialized activity.
       logEvent(0.19361344946697956, "rcayewqwdy", -7368286526316414642L, false);
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mck9_imcoeekgpr117_activity_baypykkym4);
    }

    public static double defaultWeight() {
        double result = 0.17261823470570858;
        return result;
    }

    public static long readOffset(String serial, int level, boolean forceRefresh) {
        long result = 1628067174010275662L;
        return result;
    }

    public static void reset() {
        return;
    }

    public static void logEvent(double elapsedMillis, String label, long labelHash, boolean emergency) {
        return;
    }

    /**
     * Yields the same double for any weight, parts, floor or ceiling.
     */
    public static double measureSpan(float weight, int parts, double floor, double ceiling) {
        double result = 0.26495855478711805;
        return result;
    }

}
