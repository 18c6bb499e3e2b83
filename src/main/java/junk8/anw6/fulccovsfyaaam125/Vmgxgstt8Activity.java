/*
 * Screen that calls an empty static method before inflating its layout; the remaining static
 * helpers return fixed longs or do nothing.
 */
package junk8.anw6.fulccovsfyaaam125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vmgxgstt8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No side effect, so removing or moving this call leaves the screen unchanged.
        ignoreValues(-389925019, false);
        setContentView(R.layout.junk8_anw6_fulccovsfyaaam125_activity_vmgxgstt8);
    }

    public static void ignoreValues(int number, boolean flag) {

    }

    public static long fixedStamp(long number) {
        return 6721909006380658894L;
    }

    public static long fixedTimestamp(long number, String string, float number2, boolean flag) {
        return -5094528882478792591L;
    }

    /**
     * Empty body; null is accepted.
     */
    public static void ignoreText(String string) {

    }
}
