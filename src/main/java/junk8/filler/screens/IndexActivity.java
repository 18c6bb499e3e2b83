/*
 * onCreate checks isAllowed on a literal string, ignores the result, and inflates its layout.
 * isAllowed returns true for any string, and selectIndex returns a fixed negative int.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isAllowed("tydpnyp");
        setContentView(R.layout.junk8_eykw3_mdefucjaeg126_activity_jyueswl11);
    }

    public static int selectIndex(boolean code, int basename) {
        return -701198929;
    }

    public static boolean isAllowed(String kwargs) {
        return true;
    }
}
