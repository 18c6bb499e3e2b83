package junk5.hjmj6.wmwmorikjeue114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lxsxfrhiy3Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applyLimit(1070919144, true, 0.2741536F);
        setContentView(R.layout.junk5_hjmj6_wmwmorikjeue114_activity_lxsxfrhiy3);
    }

    /**
     * This returns at once, so the limit, flag and factor passed from onCreate have no effect.
     */
    public static void applyLimit(int n1, boolean b2, float f3) {
        return;
    }
}
