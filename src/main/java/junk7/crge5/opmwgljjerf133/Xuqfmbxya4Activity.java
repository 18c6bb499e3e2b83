/*
 * Calls buildTitle before inflating its layout; buildLabel and buildTitle return fixed strings and
 * isVisible returns false, whatever arguments are passed.
 */
package junk7.crge5.opmwgljjerf133;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xuqfmbxya4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildTitle(0.2792148f, 0.11263275f, "adkq", -5779010492428270408L);
        setContentView(R.layout.junk7_crge5_opmwgljjerf133_activity_xuqfmbxya4);
    }

    public static String buildLabel(long seed, boolean flag, int count, double ratio) {
        return "etqkivd";
    }

    public static String buildTitle(float low, float high, String tag, long stamp) {
        // Low above high, a null tag or any stamp all yield the same string.
        return "oenwa";
    }

    public static boolean isVisible() {
        return false;
    }


}
