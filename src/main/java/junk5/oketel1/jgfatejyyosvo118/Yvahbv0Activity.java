package junk5.oketel1.jgfatejyyosvo118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Yvahbv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitle(0.23127198f,false,0.7157339f);
        setContentView(R.layout.junk5_oketel1_jgfatejyyosvo118_activity_yvahbv0);
    }
    /**
     * This three-argument static getTitle is an overload and does not replace Activity's own
     * no-argument getTitle().
     */
    public static String getTitle(float floatValue,boolean flag,float otherFloatValue) {
        return "puxuaywa";
    }
    public static boolean isValid(String text,int intValue) {
        return true;
    }
}
