/*
 * Activity that calls a static scale getter during creation and then inflates its layout. The
 * three helpers return literals and do nothing with their arguments, so a null string is accepted.
 */
package junk6.oop8.vuavvfgnmio88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qecqhogs1Activity extends Activity {
    public static long buildNumber(String o, double data2, int code, double body) {
        return 8957332443474814776L;
    }
    public static String versionLabel(String vsID, double width, int height) {
        return "tui";
    }
    public static float buildScale() {
        return 0.44603705f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        buildScale();

        setContentView(R.layout.junk6_oop8_vuavvfgnmio88_activity_qecqhogs1);
    }

}
