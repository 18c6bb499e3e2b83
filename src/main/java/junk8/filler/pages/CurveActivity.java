/*
 * An Activity that calls getOffsetRatio and then inflates its layout when created. Its static
 * helpers ignore every argument, and each returns a fixed constant, so no result depends on the
 * input.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class CurveActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs before setContentView, and its result is discarded, so the same layout is
        // shown whatever the method returns.
        getOffsetRatio();
        setContentView(R.layout.junk8_fb2_vxvgnalhvfo24_activity_vptbvpolo1);
    }

    public static double sampleCurve(long number_asymptotic_toints_name, int x_to_sx_local_name, double annotations, float plot_name) {
        return 0.019128854808074913;
    }

    public static String buildHeader(int grained, double serve_name, int in_trash_name) {
        return "lujnrlio";
    }

    public static double getOffsetRatio() {
        return 0.44969247300918835;
    }

    public static double convertUnits(int abi_param_name) {
        return 0.3649509958933106;
    }
}
