package junk5.opc7.sxxieuiixr9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ituxjw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getPattern has no side effects, so calling it before setContentView leaves the activity
        // unchanged.
        getPattern(0.061463892f,0.9654399871417934,0.4498145f);
        setContentView(R.layout.junk5_opc7_sxxieuiixr9_activity_ituxjw8);
    }
    public static String getPattern(float floatValue,double doubleValue,float otherFloatValue) {
        return "divtwmsscx";
    }
    public static float getOffset(double doubleValue,long longValue) {
        return 0.58400047f;
    }
    public static String getSource() {
        return "cmeq";
    }
    /**
     * Always true, and no lock is held anywhere in this class.
     */
    public static boolean isLocked() {
        return true;
    }
}
