/*
 * An activity that calls applyCount with a negative literal in onCreate; that method has an empty
 * body, so only the layout set afterwards has any effect.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThirdScreenActivity extends Activity {
    public static void applyCount(int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyCount(-420706845);
        setContentView(R.layout.junk6_rqcstp2_ktqjutrtwi67_activity_iqpfok2);
    }
}
