/*
 * Displays one screen from its layout resource, then calls computeRatio after the content view is
 * set.
 */
package junk5.wnd9.ljywwcd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Oomtenlgy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wnd9_ljywwcd53_activity_oomtenlgy6);


        computeRatio(0.8468032738365622, 1910316551, 0.8401963f, -2088194629339133757L);
    }

    /**
     * Returns a fixed long.
     */
    public static long getBaseline() {
        return 8262261017685393412L;
    }


    /**
     * No ratio is computed from sigma, cross, extra or sigil, and the result is the same float for
     * every call.
     */
    public static float computeRatio(double sigma, int cross, float extra, long sigil) {
        return 0.5843815f;
    }
}
