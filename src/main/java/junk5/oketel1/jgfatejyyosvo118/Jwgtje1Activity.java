package junk5.oketel1.jgfatejyyosvo118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jwgtje1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady always returns false and touches no state, so calling it before setContentView
        // does not affect the layout.
        isReady(-5018953078971741856l,0.68228143f,false,0.5507781923849413);
        setContentView(R.layout.junk5_oketel1_jgfatejyyosvo118_activity_jwgtje1);
    }
    public static boolean isReady(long longValue,float floatValue,boolean flag,double doubleValue) {
        return false;
    }
    public static float getWeight(double doubleValue) {
        return 0.49481952f;
    }
}
