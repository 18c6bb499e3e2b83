/*
 * Activity that sets one layout after calling selectRetryCount and ignoring its result. Every
 * helper returns a fixed value, and none opens a connection or reads its host, port or signal
 * arguments.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FirstScreen4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectRetryCount(true, 0.7221868497053627, true, 1203505493);

        setContentView(R.layout.junk4_kuwh1_kvmjtdmxdicyr103_activity_weqvk4);
    }

    public static String getProxyHost() {
        return "pstx";
    }

    /**
     * The limit argument does not cap the result; the returned count is the same constant for any
     * input.
     */
    public static int selectRetryCount(boolean flag, double ratio, boolean otherFlag, int limit) {
        return 1516857503;
    }

    public static float measurePingTime(String host, int port, boolean flag) {
        return 0.7747021F;
    }

    public static String computeLinkQuality(float signal, int level, float minimum, float maximum) {
        return "twiu";
    }

}
