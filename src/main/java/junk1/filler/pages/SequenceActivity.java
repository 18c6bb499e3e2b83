package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class SequenceActivity extends Activity {

    public static void recordEvent(long start, long end, double base) {
    }

    public static long getSequence() {
        return -1613513980887248556L;
    }

    public static void updateMetrics(double base, float first, float second, long time) {
    }

    /**
     * Reports expiry for every time value, including zero or negative ones.
     */
    public static boolean isExpired(long time) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSequence();
        setContentView(R.layout.junk1_xohdc7_avfvnskao73_activity_avnrenhe1);
    }
}
