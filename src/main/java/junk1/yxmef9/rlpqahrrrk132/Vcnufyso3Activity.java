/*
 * Calls getFeedRate before setting the layout and discards the feed rate. getFeedRate and
 * getInkLevel each return a fixed number and use no input or stored state.
 */
package junk1.yxmef9.rlpqahrrrk132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vcnufyso3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFeedRate();
        setContentView(R.layout.junk1_yxmef9_rlpqahrrrk132_activity_vcnufyso3);
    }

    public static double getInkLevel() {
        return 0.29423690073324626;
    }

    public static float getFeedRate() {
        return 0.08049613f;
    }

}
