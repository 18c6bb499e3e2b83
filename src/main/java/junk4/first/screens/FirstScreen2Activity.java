/*
 * Activity that inflates a single layout after calling computeSessionTimeout, whose result is not
 * kept.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FirstScreen2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSessionTimeout("yugofyy", 0.09568536F);

        setContentView(R.layout.junk4_kuwh1_kvmjtdmxdicyr103_activity_xmihxql2);
    }

    /**
     * Ignores both label and factor; the return value is a fixed constant.
     */
    public static long computeSessionTimeout(String label, float factor) {
        return -8666660274951926010L;
    }

}
