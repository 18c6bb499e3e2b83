/*
 * Calls isAllowed with a count and a limit before inflating the layout, and ignores the answer.
 * estimateScore and derivePriority return constants.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class PermissionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(true, 972112525, -1495319176);
        setContentView(R.layout.junk9_xt6_qitltpshdqqw23_activity_sjsflpjx6);
    }
    public static double estimateScore(long duration, float sensorValue) {
        return 0.6870894584569565d;
    }
    /**
     * Returns true without comparing count with limit. In onCreate, for example, a count of
     * 972112525 with a limit of -1495319176 still yields true.
     */
    public static boolean isAllowed(boolean flag, int count, int limit) {
        return true;
    }
    public static int derivePriority(double amount, int priority) {
        return -1166648386;
    }

}
