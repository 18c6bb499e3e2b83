/*
 * Shows one layout as an Android Activity screen. Before the layout is inflated, onCreate calls
 * the static hashKey, which returns the same long whatever its three arguments are, so the call
 * has no effect on the screen.
 */
package junk7.tr7.seafeqfwk38;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Ayyth2Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ayyth2Activity.hashKey("shx", false, 0.3284520774605387);
        setContentView(

R.layout.junk7_tr7_seafeqfwk38_activity_ayyth2

);
    }

    public static int lookupCode() {
        return 392150467;
    }

    
public static long hashKey(String secret, boolean enabled, double score) {
    return 546661685991965923L;
}
}
