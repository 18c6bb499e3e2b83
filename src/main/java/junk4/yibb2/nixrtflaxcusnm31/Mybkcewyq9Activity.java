/*
 * Activity that sets its layout and then calls brightness, which returns a fixed float and has no
 * other effect.
 */
package junk4.yibb2.nixrtflaxcusnm31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mybkcewyq9Activity extends Activity {
    public static float brightness() { return 0.649678f; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yibb2_nixrtflaxcusnm31_activity_mybkcewyq9);
        brightness();
    }
}
