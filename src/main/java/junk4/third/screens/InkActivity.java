/*
 * An activity that sets one layout on creation after calling inkName and dropping its float; the
 * other helpers return constants, and refreshInk has an empty body.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class InkActivity extends Activity {


    public static boolean isLowInk(long j, boolean z) {
        return false;
    }

    public static float inkName(String str, float f, String str2) {
        return 0.25444233f;
    }

    /**
     * Returns a fixed negative int, so the result never lies between 0 and 100, whatever j, j2 and
     * i are.
     */
    public static int inkPercent(long j, long j2, int i) {
        return -936267580;
    }

    public static float inkCost(float f, long j, long j2) {
        return 0.8294876f;
    }

    public static void refreshInk() {
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        inkName("dltonpatfa",0.30193222f,"yujvemaqob");
        setContentView(R.layout.junk4_es0_rkbnepsix64_activity_qewpi9);
    }
}
