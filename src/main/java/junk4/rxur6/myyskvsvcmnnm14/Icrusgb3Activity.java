/*
 * Sets its layout and then calls importRatio. importRatio ignores both strings and the float, and
 * onCreate does not keep the fixed value it returns.
 */
package junk4.rxur6.myyskvsvcmnnm14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Icrusgb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rxur6_myyskvsvcmnnm14_activity_icrusgb3);
        importRatio("jrw", "vaujpvlfom", 0.414653F);

    }


    public static float importRatio(String text, String text2, float start) {
        return 0.980776F;
    }
}
