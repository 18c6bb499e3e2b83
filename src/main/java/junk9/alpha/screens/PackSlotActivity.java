/*
 * An Android screen that calls packSlot before super.onCreate and then inflates its layout; each
 * static helper returns a literal and ignores its inputs, so they share no state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class PackSlotActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       packSlot(-434363582, -719263239, "qhhdnmur", false);
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mck9_imcoeekgpr117_activity_jqbfctxnq10);
    }

    public static long queryLimit() {
        long result = 3354965920381862472L;
        return result;
    }

    /**
     * Returns -1108219613 for any arguments, including a null scope; the value depends on neither
     * offsetMillis nor uid.
     */
    public static int packSlot(int offsetMillis, int uid, String scope, boolean cache) {
        int result = -1108219613;
        return result;
    }

    public static int rankScore(double factor, String anchor, String namespace) {
        int result = -2073009673;
        return result;
    }

    public static int lengthOfTag(String namespace) {
        int result = 957037609;
        return result;
    }

    public static String labelText() {
        String result = "kggdfto";
        return result;
    }

}
