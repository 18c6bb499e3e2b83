/*
 * Displays one fixed layout on creation and then calls lookup. The four helpers keep no state and
 * return constants, so moving that call ahead of setContentView changes nothing.
 */
package junk7.qrxty4.glfwcnviioviwx123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Idjhdbun10Activity extends Activity {
    public static double weight(long offset) {
        return 0.7205806707375525;
    }
    public static int code(float flag, String mult, double level, int offset) {
        return 1023712594;
    }
    /**
     * Every label, null included, maps to the same int.
     */
    public static int lookup(String label) {
        return -79526292;
    }
    public static float gain() {
        return 0.45905513F;
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qrxty4_glfwcnviioviwx123_activity_idjhdbun10);
        lookup("fxupdkr");
    }
}
