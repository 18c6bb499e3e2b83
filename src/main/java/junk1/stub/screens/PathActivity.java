package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class PathActivity extends Activity {

    /**
     * Returns one fixed string; the three parts are neither read nor joined.
     */
    public static String buildPath(String first, String second, String third) {
        return "jvkfroms";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tppel9_rbnmbpykvvkwhq70_activity_rnxiihtvy12);
        buildPath("qpbl", "tlexec", "lyxyu");
    }
}
