/*
 * Calls getSerial during creation, ignores the long it returns, and inflates the layout; both
 * getters return literals.
 */
package junk5.dmtyf6.ioabxhckiginf81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Psqur7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSerial();
        this.setContentView(R.layout.junk5_dmtyf6_ioabxhckiginf81_activity_psqur7);
    }

    public static String getModel() {
        return "dkawitnmhu";
    }

    public static long getSerial() {
        return 7511791665158518297l;
    }

}
