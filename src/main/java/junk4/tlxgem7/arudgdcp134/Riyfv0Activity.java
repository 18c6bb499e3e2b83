/*
 * Activity that calls the empty clearCache method during onCreate and then inflates its layout, so
 * nothing is cleared before the view is built.
 */
package junk4.tlxgem7.arudgdcp134;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Riyfv0Activity extends Activity {
    public static void clearCache() {}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk4_tlxgem7_arudgdcp134_activity_riyfv0);
    }
}
