/*
 * An activity that shows one fixed layout when it is created, alongside static helpers that each
 * return a constant and never read their arguments.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class DeviceActivity extends Activity {


    /**
     * Returns the same string for every i and z.
     */
    public static String serialLabel(int i, boolean z) {
        return "vfdlfmblt";
    }
    public static boolean hasDuplex() {
        return true;
    }
    public static boolean isSupported(int i, long j, boolean z) {
        return true;
    }
    public static String deviceName() {
        return "wdrfkpp";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of isSupported is discarded, so this call has no effect on the screen; the
        // layout is set right after.
        isSupported(-1672775626,8310692771665449496L,false);
        setContentView(R.layout.junk4_bpeun7_byldmxuyxi71_activity_pspuyx4);
    }
}
