/*
 * Activity that inflates one fixed layout when created, after calling a static helper whose result
 * is dropped. Each static method returns a constant and ignores its arguments, so neither the call
 * order nor the input changes what the screen shows.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FirstScreen0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyDisplayMode(true, 0.38904434F);

        setContentView(R.layout.junk4_kuwh1_kvmjtdmxdicyr103_activity_ddnxhddl0);
    }

    public static double computeScaleFactor(int inputSystemUiVisibility, long elapsedMillis, float scale) {
        return 0.7628625072952437;
    }

    public static double applyDisplayMode(boolean isImmersive, float density) {
        return 0.94281517744506;
    }

    public static long readTimeoutMillis() {
        return -796922826970516860L;
    }
}
