package junk5.hjmj6.wmwmorikjeue114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vlnknq6Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The boolean from isActive is discarded, and it is false for every input.
        isActive(613806955);
        setContentView(R.layout.junk5_hjmj6_wmwmorikjeue114_activity_vlnknq6);
    }

    /**
     * isReady and isCompleted take no input and always return true and false respectively.
     */
    public static boolean isReady() {
        return true;
    }

    public static float estimateRate(float f1, String s2, String s3) {
        float f5 = 0.24604827F;
        return f5;
    }

    public static double computeLoad(String s1) {
        double d2 = 0.587701389604788;
        return d2;
    }

    public static boolean isActive(int n1) {
        return false;
    }

    public static boolean isCompleted() {
        return false;
    }
}
