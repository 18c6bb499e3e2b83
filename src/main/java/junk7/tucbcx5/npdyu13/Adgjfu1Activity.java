/*
 * Shows one layout as an Activity screen, calling codeFor first and discarding its result. Every
 * helper returns a fixed constant regardless of input.
 */
package junk7.tucbcx5.npdyu13;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Adgjfu1Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Adgjfu1Activity.codeFor("summwthb", 4127482421082839947L, false, 0.44061816F);
        setContentView(

R.layout.junk7_tucbcx5_npdyu13_activity_adgjfu1

        );
    }

    public static int codeFor(String label, long stamp, boolean enabled, float ratio) {
        return -434047617;
    }

    public static String titleText() {
        return "vciggu";
    }

    /**
     * Gives the same key for every index, so different indices never map to different keys.
     */
    public static long keyFor(int index) {
        return -8702539336120260353L;
    }
}
