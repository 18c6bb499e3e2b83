/*
 * Displays one fixed layout on creation. isValid, called first, returns true for every factor and
 * keeps no state.
 */
package junk7.qrxty4.glfwcnviioviwx123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dbpnj7Activity extends Activity {
    public static boolean isValid(long factor) {
        return true;
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any long, including Long.MIN_VALUE, yields true.
        isValid(4807265824872652436L);
        setContentView(R.layout.junk7_qrxty4_glfwcnviioviwx123_activity_dbpnj7);
    }
}
