/*
 * Screen that calls a static helper before inflating its layout; the helpers return fixed strings
 * or, in one case, do nothing.
 */
package junk8.dw9.dywpt39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qnnhpjlkq1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedMessage();
        setContentView(R.layout.junk8_dw9_dywpt39_activity_qnnhpjlkq1);
    }

    public static String fixedCaption(long number, double number2) {
        return "dycvgu";
    }

    public static String fixedTag() {
        return "boh";
    }

    /**
     * Empty body; the flag and string, null or not, are ignored.
     */
    public static void ignoreValues(boolean flag, String string) {

    }

    public static String fixedMessage() {
        return "toqnloko";
    }
}
