package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class RankActivity extends Activity {

    /**
     * Returns the same int for any factor, base or flag, with no range check or clamping.
     */
    public static int computeRank(float factor, double base, boolean enabled) {
        return 2014708994;
    }

    public static double getBaseline() {
        return 0.43947763710338583;
    }

    public static String buildLabelText(long time, String text) {
        return "nnjthf";
    }

    public static int computeWindow(int count, long time, boolean enabled) {
        return 27096655;
    }

    public static int computeIndexValue(double base, float factor) {
        return -541951653;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xohdc7_avfvnskao73_activity_kmfcpwvrg13);
        computeIndexValue(0.9430075173515515, 0.49668777F);
    }
}
