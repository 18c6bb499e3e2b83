/*
 * Android screen that, on creation, calls renderTag and then inflates its layout; both helpers
 * return constants whatever their arguments are.
 */
package junk0.mdaery5.qbxbxhytvdal110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fvcnvvu1Activity extends Activity {

    public static String renderTag(int id, long time, boolean bold, boolean visible) {
        return "tdqfagffgm";
    }

    public static boolean checkConstraint(float value, double limit, String name, boolean strict) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fixed string from renderTag is discarded, so no tag reaches the view.
        renderTag(-312195671, -8564045096821658528L, true, true);

        setContentView(R.layout.junk0_mdaery5_qbxbxhytvdal110_activity_fvcnvvu1);

    }

}
