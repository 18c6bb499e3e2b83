/*
 * Displays one screen from its layout resource after calling isAvailable with a literal title. The
 * five helpers keep no fields, and each returns a fixed value without reading its arguments.
 */
package junk5.wnd9.ljywwcd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wwtic2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAvailable("dhx");
        setContentView(R.layout.junk5_wnd9_ljywwcd53_activity_wwtic2);
    }

    /**
     * A null path is accepted since it is never dereferenced.
     */
    public static double estimateLoad(String path, long usage, int slot, float channel) {
        return 0.24340251996910145;
    }

    public static double computeFactor(int index, long target, float delta) {
        return 0.18136828684592599;
    }

    /**
     * The count does not depend on the inputs and is a fixed positive int.
     */
    public static int countItems(boolean key, float amount, String level, double target) {
        return 802158927;
    }

    /**
     * Returns a fixed long.
     */
    public static long computeDeadline(double deadline, boolean transform, double value) {
        return -7288405184379564910L;
    }

    /**
     * Always false.
     */
    public static boolean isAvailable(String title) {
        return false;
    }

}
