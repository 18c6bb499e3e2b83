/*
 * An Android screen that inflates its layout and then calls readBrightness, discarding its value;
 * each static helper returns a fixed literal.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ReadBrightnessActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pmeeb3_kxnhnip72_activity_ibfahcx6);
    readBrightness();
    }

    public static String describeBadge(long creditsAvailable) {
        String result = "vkgodmvreu";
        return result;
    }

    public static boolean isEligible(float bucket, int parts, String heading) {
        boolean result = true;
        return result;
    }

    /**
     * Returns 0.24544263f every time; no screen or system setting is consulted.
     */
    public static float readBrightness() {
        float result = 0.24544263f;
        return result;
    }

}
