/*
 * Shows one layout as an Activity screen, calling matches before inflation. Helpers return
 * constants or have empty bodies and keep no state.
 */
package junk7.tucbcx5.npdyu13;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Pgqblpwpi6Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pgqblpwpi6Activity.matches("pxkoiclqbx", 1278456448835452418L);
        setContentView(

R.layout.junk7_tucbcx5_npdyu13_activity_pgqblpwpi6

        );
    }

    /**
     * Returns true for any pair, null string included, because neither argument is read.
     */
    public static boolean matches(String a, long b) {
        return true;
    }

    public static int countFor(int a, double b) {
        return -278611082;
    }

    public static void recordSample(double value, long ts, int index) {
    }

    public static void logEvent(long code, String tag, String payload) {
    }
}
