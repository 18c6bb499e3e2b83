package junk5.opc7.sxxieuiixr9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rgphy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getHeader returns a fixed string whatever int, text or double it gets, and it stores
        // nothing.
        getHeader(1091481488,"rwrosoanv",0.475322840357258);
        setContentView(R.layout.junk5_opc7_sxxieuiixr9_activity_rgphy3);
    }
    public static String getHeader(int intValue,String text,double doubleValue) {
        return "yrhsnl";
    }
    public static long getPeriod() {
        return 8736446304937517642l;
    }
    public static double getFraction(int intValue) {
        return 0.1489463428897856;
    }
}
