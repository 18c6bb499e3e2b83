/*
 * Calls computeMarginOffset and then sets the layout. computeMarginOffset returns a fixed float
 * whatever side, name or weight is passed. resetMargins has an empty body, so no margins are
 * stored or reset.
 */
package junk1.yxmef9.rlpqahrrrk132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wjbaa12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMarginOffset(false, "kwhgm", 0.5097392793637636);
        setContentView(R.layout.junk1_yxmef9_rlpqahrrrk132_activity_wjbaa12);
    }

    public static void resetMargins() {}

    public static float computeMarginOffset(boolean left, String name, double weight) {
        return 0.13196653f;
    }

}
