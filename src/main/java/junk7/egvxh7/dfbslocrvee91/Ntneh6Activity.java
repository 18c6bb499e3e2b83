/*
 * Calls adjustLevel, whose body is empty, and then inflates its layout, so onCreate's only visible
 * effect is showing that layout.
 */
package junk7.egvxh7.dfbslocrvee91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ntneh6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adjustLevel(false, 0.49820334f);
        setContentView(R.layout.junk7_egvxh7_dfbslocrvee91_activity_ntneh6);
    }

    public static void adjustLevel(boolean enabled, float bias) {
    }


}
