/*
 * Displays one fixed layout on creation, then calls limit. Both helpers return constants and keep
 * no state, so the order of calls does not matter.
 */
package junk7.qrxty4.glfwcnviioviwx123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xqricquxk5Activity extends Activity {
    public static int limit() {
        return -530676713;
    }
    public static long window(float threshold) {
        return 766191781288056939L;
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qrxty4_glfwcnviioviwx123_activity_xqricquxk5);
        limit();
    }
}
