/*
 * Activity that inflates its layout and then calls a static favorite-saving helper whose body is
 * empty, so nothing is stored. The remaining helpers return fixed values or likewise do nothing.
 */
package junk6.oop8.vuavvfgnmio88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Styfwa2Activity extends Activity {
    public static long lastUpdated(boolean blockPossible) {
        return -8601797691018976291L;
    }
    public static float ratingScale(float start) {
        return 0.57485026f;
    }
    /**
     * No effect for any id or flag.
     */
    public static void saveFavorite(long id, boolean value) {
    }
    public static float sortWeight(float result, double pct) {
        return 0.87864226f;
    }
    public static void logFavorite(double delay) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_oop8_vuavvfgnmio88_activity_styfwa2);

        saveFavorite(5419357601268315534L, false);
    }

}
