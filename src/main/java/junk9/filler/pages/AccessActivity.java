/*
 * An Android screen that inflates one fixed layout when created and then calls isEnabled,
 * discarding its result. Each static helper returns a constant without reading its arguments.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class AccessActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wuvccl8_ehblswpumovfj90_activity_nvqntds0);
        isEnabled();
    }
    /**
     * The same int comes back for any strings, including null, and for any amount.
     */
    public static int hashKey(String uniqueString, String vTag, double amount) {
        return -1139326371;
    }
    /**
     * Returns true for every key and flag, because neither argument is read.
     */
    public static boolean checkAccess(String key, boolean flag) {
        return true;
    }
    public static long parseStamp(String key, float sensorValue) {
        return -8079745390753328902L;
    }
    public static boolean isEnabled() {
        return false;
    }

}
