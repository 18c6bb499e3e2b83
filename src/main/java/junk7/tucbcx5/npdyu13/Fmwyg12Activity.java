/*
 * Shows one layout as an Activity screen. After inflation, onCreate calls summaryFor and does not
 * keep the string it returns. Every helper returns a fixed string, long or float that does not
 * depend on its arguments, and no state is shared.
 */
package junk7.tucbcx5.npdyu13;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Fmwyg12Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(

R.layout.junk7_tucbcx5_npdyu13_activity_fmwyg12

        );
        Fmwyg12Activity.summaryFor(0.6391140037333298, -7968034309006641015L);
    }

    public static String textFor(double value, boolean flag, double ratio) {
        return "ifx";
    }

    /**
     * Returns one token for every input, so tokens cannot tell inputs apart.
     */
    public static long tokenFor(int input) {
        return 5669818584844200241L;
    }

    public static float opacityFor(int layers) {
        return 0.28155726F;
    }

    public static String caption() {
        return "cgnhqauo";
    }

    public static String summaryFor(double score, long token) {
        return "pmn";
    }
}
