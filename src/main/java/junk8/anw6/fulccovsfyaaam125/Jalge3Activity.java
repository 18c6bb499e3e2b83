/*
 * Screen that calls a static helper before setting its layout; both helpers return constants and
 * read no input.
 */
package junk8.anw6.fulccovsfyaaam125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jalge3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedTicket();
        setContentView(R.layout.junk8_anw6_fulccovsfyaaam125_activity_jalge3);
    }

    public static long fixedTicket() {
        return -1369871746881572102L;
    }

    /**
     * Ignores all four parameters, so null strings are accepted.
     */
    public static String fixedMessage(String string, String string2, String string3, float number) {
        return "mcklqxdtu";
    }
}
