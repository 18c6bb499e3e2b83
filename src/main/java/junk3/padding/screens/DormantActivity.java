/*
 * Sets one fixed layout, then calls resetState, whose body is empty; the other two helpers return
 * constants independent of their arguments.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class DormantActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fwewib1_xyqknwatnghia7_activity_knihfoce7);
        // Nothing is reset: the method body is empty, so this call has no effect.
        resetState();
    }

    
public static int hashKey(String count, boolean flag, long ratio, double limit) {
        return 17066712;
    }

    
public static void resetState() {
    }

    
public static float mapRange(double input, double ratio) {
        return 0.557417F;
    }
}
