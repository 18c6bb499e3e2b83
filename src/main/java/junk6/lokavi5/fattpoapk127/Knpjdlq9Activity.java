/*
 * Activity that, in onCreate, calls a static sizing helper and then shows its layout. Both helpers
 * return fixed numbers regardless of the flags and values passed.
 */
package junk6.lokavi5.fattpoapk127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Knpjdlq9Activity extends Activity {
    public static float rowHeight(boolean durationMs, long dateStr, double cScale, double think) {
        return 0.59430444f;
    }
    public static double pageFactor(int baseball, boolean index) {
        return 0.11948471292118801d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        // Passing different arguments would not change the returned height.
        rowHeight(false, 9075082709378774732L, 0.1282635208428461d, 0.8901144384919998d);

        setContentView(R.layout.junk6_lokavi5_fattpoapk127_activity_knpjdlq9);
    }

}
