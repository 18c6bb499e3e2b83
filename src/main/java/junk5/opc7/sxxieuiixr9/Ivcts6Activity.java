package junk5.opc7.sxxieuiixr9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ivcts6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getFormat ignores its text, so any string, null included, gives the same result.
        getFormat("ifvjxwtg",0.13400126f,-2668617362106052493l,true);
        setContentView(R.layout.junk5_opc7_sxxieuiixr9_activity_ivcts6);
    }
    public static String getFormat(String text,float floatValue,long longValue,boolean flag) {
        return "otfyxoonin";
    }
    public static long getInterval() {
        return 5403949741542983667l;
    }
    public static boolean isRunning() {
        return true;
    }
    public static double getFactor(boolean flag,double doubleValue) {
        return 0.3121602072034195;
    }
    /**
     * One-argument getCode. The double does not affect the returned int.
     */
    public static int getCode(double doubleValue) {
        return 338537860;
    }
}
