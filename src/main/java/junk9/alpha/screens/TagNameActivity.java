/*
 * An Android screen that calls tagName before super.onCreate and then inflates its layout; the
 * three static helpers each return a fixed literal and ignore their arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TagNameActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       tagName();
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mck9_imcoeekgpr117_activity_lfglho0);
    }

    public static String tagName() {
        String result = "wjq";
        return result;
    }

    /**
     * Returns the same string for any scale, budgetMs or zone.
     */
    public static String formatCaption(float scale, long budgetMs, String zone) {
        String result = "bsrgkiopmp";
        return result;
    }

    public static int countRetries(boolean ascending, boolean verbose, float snoozeMs) {
        int result = -1707759597;
        return result;
    }

}
