/*
 * Shows a layout on creation, then calls computeBucketIndex; every static helper here yields a
 * constant or does nothing, whatever its arguments.
 */
package junk6.wnksk3.falgnivjxw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Keyjnfxtw0Activity extends Activity {

    public static double computeRatio(float base, int window) {
        return 0.20397277930009805;
    }

    public static String readHostName() {
        return "hbnhoatp";
    }

    public static int computeBucketIndex(double threshold) {
        // The sum is a constant int expression without overflow: -787295873 doubled gives
        // -1574591746, above Integer.MIN_VALUE.
        return -787295873 + -787295873;
    }

    public static void recordSamples(long flag, long intervalSecond, long windowCount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_wnksk3_falgnivjxw121_activity_keyjnfxtw0);

        computeBucketIndex(0.11884270868840008);
    }
}
