/*
 * Activity that calls copyRatio, which returns a fixed double, during onCreate and then inflates
 * its layout resource as the screen's content.
 */
package junk4.yibb2.nixrtflaxcusnm31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ywcwdcmdw6Activity extends Activity {
    public static double copyRatio() { return 0.18801836341385947; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        copyRatio();
        setContentView(R.layout.junk4_yibb2_nixrtflaxcusnm31_activity_ywcwdcmdw6);
    }
}
