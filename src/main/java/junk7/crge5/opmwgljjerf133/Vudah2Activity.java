/*
 * Inflates its layout first and then calls refresh, whose empty body leaves the width, height and
 * tag passed without effect.
 */
package junk7.crge5.opmwgljjerf133;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vudah2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This line sets the content view layout for Vudah2Activity.
        setContentView(R.layout.junk7_crge5_opmwgljjerf133_activity_vudah2);
        refresh(-687032620, 1205742732, "oop");
    }

    public static boolean isActive() {
        // Reports false regardless of activity state, as it reads no fields.
        return false;
    }

    public static void refresh(int width, int height, String tag) {
    }


}
