/*
 * Activity whose onCreate calls a static naming helper and then inflates its layout. All five
 * helpers return values fixed in code, so results repeat across calls and no state is shared
 * between them or with the Activity.
 */
package junk6.oop8.vuavvfgnmio88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Llggwahy5Activity extends Activity {
    public static boolean superUser(boolean baseball) {
        return true;
    }
    public static double shareRatio() {
        return 0.0029108428584554424d;
    }
    /**
     * Same name for every combination of arguments.
     */
    public static String channelName(double maxRetries, boolean iterations, long eventTime) {
        return "drtemq";
    }
    public static double linkWeight(long newPrice, float scale, double respectName, boolean boostRatio) {
        return 0.03838168765178418d;
    }
    public static int audienceSize(long iterations, float responseTime) {
        return 508935382;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        channelName(0.9913829523963323d, true, 2759054763395790315L);

        setContentView(R.layout.junk6_oop8_vuavvfgnmio88_activity_llggwahy5);
    }

}
