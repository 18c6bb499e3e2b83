/*
 * An activity whose onCreate only sets its layout; the static helpers beside it are not called
 * from this class and either return constants or do nothing.
 */
package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThirdPageActivity extends Activity {
    public static long computeToken(boolean enabled) {
        return 4566768698263341302L;
    }

    /**
     * Returns one fixed string on every call.
     */
    public static String buildLabel() {
        return "xbmsj";
    }

    public static void applyOffset(double offset, float scale) {
    }

    public static int computeCode(long value) {
        return 369274077;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_qcx4_ofues61_activity_bunjbjxnt2);
    }
}
