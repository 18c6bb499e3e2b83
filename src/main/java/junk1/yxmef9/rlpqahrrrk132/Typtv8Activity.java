/*
 * Calls getPaperName and then inflates the layout. getPaperName returns a fixed string,
 * isColorSafe returns false for any weights and factors, and mapGrayLevel returns one negative int
 * for every density.
 */
package junk1.yxmef9.rlpqahrrrk132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Typtv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPaperName();
        setContentView(R.layout.junk1_yxmef9_rlpqahrrrk132_activity_typtv8);
    }

    public static boolean isColorSafe(double weight, double limit, float seed, float factor) {
        return false;
    }

    public static String getPaperName() {
        return "fdmjqh";
    }

    public static int mapGrayLevel(float density) {
        return -1108714113;
    }

}
