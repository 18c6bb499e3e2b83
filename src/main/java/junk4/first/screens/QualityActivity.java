/*
 * An activity that sets one layout on creation and then calls parseQuality, whose result is
 * dropped; every helper here returns a constant.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class QualityActivity extends Activity {


    public static String joinPath(float f, float f1, String s, String s1) {
        return "atqrwctdbt";
    }
    /**
     * The string s is never read, so any input, even null, yields the same float.
     */
    public static float parseQuality(String s) {
        return 0.2607879f;
    }
    public static double toDpi(double d) {
        return 0.007519854480070087d;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bpeun7_byldmxuyxi71_activity_xwsfs1);
        parseQuality("xsuflr");
    }
}
