/*
 * onCreate passes fixed flags and numbers to applySettings and then sets its layout. applySettings
 * has an empty body, so none of those values is stored or applied.
 */
package junk6.lcnbps6.hcxlcdclb102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qfrlblbnb11Activity extends Activity {

    public static void applySettings(boolean limit, long offset, boolean value, double code) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(false, 8429176400713074888L, true, 0.40724721757267013);
        setContentView(R.layout.junk6_lcnbps6_hcxlcdclb102_activity_qfrlblbnb11);
    }
}
