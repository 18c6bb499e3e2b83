/*
 * Activity that only runs the superclass setup and inflates its layout in onCreate. Four static
 * helpers return fixed long, float and int values, read no fields and can run in any order.
 */
package junk0.ew0.kgjmkheygy78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Piddkd2Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ew0_kgjmkheygy78_activity_piddkd2);
    }

    /**
     * Takes no arguments and returns the same negative long on every call.
     */
    public static long readDeadline() {
        long deadline = -8213610364113243270L;

        return deadline;
    }

    /**
     * Returns 0.72244585f for any inputs, a null tag included.
     */
    public static float readSpeed(final long size, final float threshold, final double ceiling, final String tag) {
        float speed = 0.72244585f;

        return speed;
    }

    /**
     * Gives 0.25291568f whatever marker, align and offset hold.
     */
    public static float readTolerance(final boolean marker, final boolean align, final double offset) {
        float tolerance = 0.25291568f;

        return tolerance;
    }

    /**
     * Returns -651955424 for every verbose and flag.
     */
    public static int readRetryCount(final boolean verbose, final String flag) {
        int retryCount = -651955424;

        return retryCount;
    }
}
