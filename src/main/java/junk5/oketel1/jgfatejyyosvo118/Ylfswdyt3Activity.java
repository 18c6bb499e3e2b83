package junk5.oketel1.jgfatejyyosvo118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ylfswdyt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applySettings has an empty body, so calling it before setContentView changes no settings
        // and no views.
        applySettings(true,397363907,true,-4736199568959678656l);
        setContentView(R.layout.junk5_oketel1_jgfatejyyosvo118_activity_ylfswdyt3);
    }
    public static void applySettings(boolean flag,int intValue,boolean otherFlag,long longValue) {
    }
    /**
     * Returns the same int for any flag or text, including null.
     */
    public static int getLimit(boolean flag,String text) {
        return 2101390809;
    }
    public static int getOffset(double doubleValue,int intValue) {
        return 976740912;
    }
}
