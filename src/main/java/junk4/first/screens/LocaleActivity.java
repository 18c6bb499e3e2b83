/*
 * An activity whose onCreate only sets its layout; the static helpers beside it each return a
 * constant, and onCreate calls none of them.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class LocaleActivity extends Activity {


    public static boolean isReady(boolean z, float f) {
        return false;
    }


    /**
     * Returns the same string for every s, including null, since s is never read.
     */
    public static String mapLocale(String s) {
        return "obfvporjq";
    }
    public static double formatDate(String s, long j, int i, int i1) {
        return 0.6839894292587614d;
    }

    public static float readVersion() {
        return 0.89469534f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bpeun7_byldmxuyxi71_activity_ikbjmrdfk3);
    }
}
