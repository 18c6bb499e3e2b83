/*
 * Calls readCacheTtl, which returns one fixed long, and then shows the activity's layout.
 */
package junk6.ym7.mcjnv113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ydwofq4Activity extends Activity {

    public static long readCacheTtl() {
        return 7765176099530901989L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCacheTtl();

        setContentView(R.layout.junk6_ym7_mcjnv113_activity_ydwofq4);
    }
}
