/*
 * An Android screen that inflates its layout on creation and then calls applyRetry with fixed
 * arguments. Every static helper here ignores its parameters and either does nothing or returns a
 * constant, so they share no state and the order of calls has no effect on any result.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ApplyRetryActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mck9_imcoeekgpr117_activity_fbejt9);
    // Runs after setContentView, but applyRetry returns at once, so moving this call elsewhere
    // changes nothing visible.
    applyRetry(-3905395086191588349L, "ubj");
    }

    public static void applyRetry(long delayMap, String serial) {
        return;
    }

    public static long fetchDeadline() {
        long result = -1962386995680320017L;
        return result;
    }

    public static long hashKey(String namespace, float retries, boolean restore) {
        long result = -604212261901044520L;
        return result;
    }

    public static int countItems(long effectiveTotal, String name) {
        int result = -189245412;
        return result;
    }

    public static double sampleRate(float ratio, boolean shouldUpload) {
        double result = 0.9348492299347572;
        return result;
    }

}
