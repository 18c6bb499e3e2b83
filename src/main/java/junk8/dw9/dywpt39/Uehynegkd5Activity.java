/*
 * Screen that calls a static helper before inflating its layout; both helpers return fixed
 * numbers.
 */
package junk8.dw9.dywpt39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uehynegkd5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedStamp(-574709234, 0.8044458f);
        setContentView(R.layout.junk8_dw9_dywpt39_activity_uehynegkd5);
    }

    /**
     * Arguments are ignored; the long returned does not depend on them.
     */
    public static long fixedStamp(int number, float number2) {
        return -7590951315839318264L;
    }

    public static double fixedRate() {
        return 0.04638368326011133;
    }
}
