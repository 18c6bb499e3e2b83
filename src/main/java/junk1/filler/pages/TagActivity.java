/*
 * Inflates one layout, then calls getTag; each static helper returns a literal string, int or
 * boolean without reading its parameters, so results stay the same across calls and inputs.
 */
package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TagActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_dsvjf2_omgqsdgkng69_activity_wmdngwcrc2);

        
        TagActivity.getTag();
        
    }
    public static String getTag() {
        String value = "joqd";
        return value;
    }
    public static int toCode(double amount) {
        int value = 365408909;
        return value;
    }
    public static String formatAmount(double amount) {
        String value = "dyoueqtbbp";
        return value;
    }
    /**
     * Returns false even for a null name, since no argument is examined; isAvailable below always
     * returns true.
     */
    public static boolean checkAccess(float threshold, boolean flag, String name) {
        boolean state = false;
        return state;
    }
    public static boolean isAvailable() {
        boolean state = true;
        return state;
    }

}
