/*
 * Sets a fixed layout on creation, then calls a static label formatter that returns the same
 * string whatever arguments it gets.
 */
package junk6.yx3.rlwoflawda63;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ecddsa4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yx3_rlwoflawda63_activity_ecddsa4);
        formatLabel(-1469600266, -5838709528897623603L, false, 0.7804349f);
    }

    public static String formatLabel(int code, long value, boolean flag, float factor) {
        return "fnqojq";
    }


}
