/*
 * An Android screen that inflates its layout and then calls isActive, ignoring the result; the
 * helpers either return immediately or return a fixed boolean.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ActiveCheckActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pmeeb3_kxnhnip72_activity_njwghroc8);
    isActive();
    }

    public static void applyTint(float offsetMs, String metrics) {
        return;
    }

    public static void releaseLocks() {
        return;
    }

    public static boolean isIdle() {
        boolean result = false;
        return result;
    }

    /**
     * Returns true on every call; isIdle always returns false, and neither method reads the other.
     */
    public static boolean isActive() {
        boolean result = true;
        return result;
    }

}
