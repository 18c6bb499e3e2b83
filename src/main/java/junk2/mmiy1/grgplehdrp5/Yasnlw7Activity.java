/*
 * Shows one layout after calling computeYield with literal arguments and dropping its double.
 * getDuration returns the same negative long for either value of reverse, and getLevel returns a
 * fixed int; no helper reads or keeps state.
 */
package junk2.mmiy1.grgplehdrp5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Yasnlw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeYield(false, 0.6080213f, "nuofu", 0.7186439515673289);
        setContentView(R.layout.junk2_mmiy1_grgplehdrp5_activity_yasnlw7);
    }

    public static double computeYield(boolean mode, float gain, String key, double offset) {
        return 0.8799700986610096;
    }

    public static long getDuration(boolean reverse) {
        return -5707809790172327981L;
    }

    public static int getLevel() {
        return 1896177489;
    }
}
