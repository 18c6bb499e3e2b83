/*
 * Only sets its layout in onCreate. resetShare has an empty body, and shareScore returns one fixed
 * float whatever text, time or flag it gets.
 */
package junk4.qsr5.lyqawl47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vsvqwu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qsr5_lyqawl47_activity_vsvqwu7);

    }

    public static void resetShare() {
    }

    public static float shareScore(String text, long timestamp, float start, boolean flag) {
        return 0.55587F;
    }
}
