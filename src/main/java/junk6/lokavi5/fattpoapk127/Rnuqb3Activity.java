/*
 * Activity that calls a static throughput helper while being created and then shows its layout.
 * The helpers return a constant, return a true flag or do nothing, without reading their
 * arguments.
 */
package junk6.lokavi5.fattpoapk127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rnuqb3Activity extends Activity {
    public static float throughputOf(int maxTime, boolean destructive, long total) {
        return 0.5337545f;
    }
    public static void scheduleFetch(long nodeTime) {
    }
    public static boolean isOnline() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        throughputOf(1339802123, false, 1089177955016529683L);

        setContentView(R.layout.junk6_lokavi5_fattpoapk127_activity_rnuqb3);
    }

}
