/*
 * Activity that shows one fixed layout. onCreate first calls getDeviceSerial and drops the result,
 * so that call has no effect on the screen.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FirstScreen1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDeviceSerial();

        setContentView(R.layout.junk4_kuwh1_kvmjtdmxdicyr103_activity_qxtjpex1);
    }

    public static float getUptimeScore(long uptime) {
        return 0.29443878F;
    }

    public static float getBatteryLevel(boolean charging, boolean lowPower) {
        return 0.6331509F;
    }

    /**
     * Returns the same constant on every call; nothing is read from the device.
     */
    public static long getDeviceSerial() {
        return 370407289463130140L;
    }

    public static String describeStatus(boolean flag, int code) {
        return "tqlunhjgg";
    }

}
