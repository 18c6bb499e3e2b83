/*
 * Android screen that calls allowRetry during onCreate and then inflates its layout resource.
 */
package junk0.ktjfnk0.tlryhcloea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Opbyfcrmt3Activity extends Activity {

    public static boolean allowRetry(int attempts) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // allowRetry returns true for any attempts value, and its result is discarded here.
        allowRetry(306699651);
        setContentView(R.layout.junk0_ktjfnk0_tlryhcloea2_activity_opbyfcrmt3);

    }

}
