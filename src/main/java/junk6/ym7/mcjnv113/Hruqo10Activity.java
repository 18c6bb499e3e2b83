/*
 * Sets a layout and only then calls computePriorityLevel; each of its four static helpers returns
 * a fixed value for any arguments.
 */
package junk6.ym7.mcjnv113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hruqo10Activity extends Activity {

    public static String buildPrefixLabel(String body, float ttlSeconds, float age) {
        return "lnkbttcx";
    }

    public static long computeExpiryStamp(String comments, double originalPrice, long newPrice) {
        return -592743617223142761L;
    }

    public static int computePriorityLevel(float errorMessage) {
        return 952013921;
    }

    public static double computeLoadRatio(long startSecond, boolean title, int reason) {
        return 0.580225696002927;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ym7_mcjnv113_activity_hruqo10);

        // Running after setContentView makes no difference here because the helper only returns a
        // constant int and touches no views.
        computePriorityLevel(0.008749366F);
    }
}
