package junk5.opc7.sxxieuiixr9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Grxil5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // clearBuffer and flush have empty bodies and this class holds no buffer, so the call
        // changes nothing before the layout loads.
        clearBuffer();
        setContentView(R.layout.junk5_opc7_sxxieuiixr9_activity_grxil5);
    }
    public static double getRatio() {
        return 0.08085898105970657;
    }
    public static void clearBuffer() {
    }
    public static int getCount(float floatValue,int intValue,long longValue) {
        return -1015581556;
    }
    public static String getCaption() {
        return "lvgd";
    }
    public static void flush() {
    }
}
