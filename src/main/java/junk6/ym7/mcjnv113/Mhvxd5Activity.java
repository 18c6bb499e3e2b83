/*
 * Calls readAccountTag, which always returns the same string, before setting a layout;
 * buildRouteLabel also returns a constant string.
 */
package junk6.ym7.mcjnv113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mhvxd5Activity extends Activity {

    public static String readAccountTag() {
        return "ejvhj";
    }

    /**
     * No argument, including NaN, changes the returned label.
     */
    public static String buildRouteLabel(int port, double days, double mask, float salt) {
        return "ell";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readAccountTag();

        setContentView(R.layout.junk6_ym7_mcjnv113_activity_mhvxd5);
    }
}
