/*
 * Android screen that invokes a static level helper before inflating its layout. All three helpers
 * return fixed literals and ignore every argument, so call order carries no meaning.
 */
package junk0.wxuly4.kwsyn22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lfrxwnq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateLevel(641531577093366545L, -7759009037505310481L, -1436912405);
        setContentView(R.layout.junk0_wxuly4_kwsyn22_activity_lfrxwnq2);
    }

    /**
     * Returns the same float for any inputs.
     */
    public static float calculateLevel(long ratio, long value, int score) {
    	return 0.008345425F;
    }

    public static String getPrefix(int length, long flag, int offset) {
        return "ohflvvnbl";
    }

    public static long computeOffset(boolean code, float factor, boolean enabled) {
    	return  415236899969986972L;
    }
}
