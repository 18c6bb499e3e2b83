package junk5.oketel1.jgfatejyyosvo118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mhquq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_oketel1_jgfatejyyosvo118_activity_mhquq4);
        // isActive always returns false, so this call changes nothing about the screen.
        isActive();
    }
    public static boolean isActive() {
        return false;
    }
    public static String getPrefix(int intValue,long longValue,float floatValue,float otherFloatValue) {
        return "hjdxdwylky";
    }
    public static String getSuffix(int intValue,int otherIntValue,boolean flag) {
        return "oubiuoelf";
    }
    public static double getThreshold(boolean flag,float floatValue,String text,boolean otherFlag) {
        return 0.5391170895914025;
    }
    public static String getHint(double doubleValue,float floatValue,long longValue,String text) {
        return "olcmpmpiy";
    }
}
