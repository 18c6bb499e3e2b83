/*
 * Calls describeMode, which returns a fixed short string for any weight, and then inflates the
 * layout. The description is discarded.
 */
package junk1.yxmef9.rlpqahrrrk132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rjmmao6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(0.95635676f);
        setContentView(R.layout.junk1_yxmef9_rlpqahrrrk132_activity_rjmmao6);
    }

    public static String describeMode(float weight) {
        return "ugi";
    }

}
