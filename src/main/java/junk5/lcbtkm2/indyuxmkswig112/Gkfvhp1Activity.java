/*
 * Activity that sets its layout on creation and then passes fixed literals to a static method
 * whose body is empty, so the call changes nothing.
 */
package junk5.lcbtkm2.indyuxmkswig112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gkfvhp1Activity extends Activity {

    public static void recordSample(double ratio, int flag, float weight, long seed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lcbtkm2_indyuxmkswig112_activity_gkfvhp1);
        recordSample(0.47423077540200775, -1944355684, 0.7686475f, -8845596501399615667L);
    }
}
