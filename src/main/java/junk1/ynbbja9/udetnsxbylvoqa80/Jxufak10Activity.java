/*
 * Runs scaleDuration and then shows the layout. scaleDuration ignores its duration, factor and
 * ratio and returns one fixed negative long, and getBatchSize returns a fixed int, so neither
 * result varies with input.
 */
package junk1.ynbbja9.udetnsxbylvoqa80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jxufak10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is dropped, so nothing from it reaches the layout.
        scaleDuration(2641587783120647084L, 0.56040806f, 0.9553167007480126);
        setContentView(R.layout.junk1_ynbbja9_udetnsxbylvoqa80_activity_jxufak10);
    }

    public static int getBatchSize() {
        return 1372849083;
    }

    public static long scaleDuration(long duration, float factor, double ratio) {
        return -8068720673204342352L;
    }

}
