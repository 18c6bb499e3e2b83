/*
 * An Android screen that calls adjustGain before super.onCreate and then inflates its layout. Each
 * of the five static helpers returns a literal and reads neither its parameters nor any field, so
 * they can be called in any order.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class AdjustGainActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       adjustGain(254953910, 0.42137152f, "yqwqnjie");
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pmeeb3_kxnhnip72_activity_kbofwdwv0);
    }

    public static float defaultScale() {
        float result = 0.2614373f;
        return result;
    }

    /**
     * Returns 0.3442012f whatever the values of current, goal or audioFocus.
     */
    public static float adjustGain(int current, float goal, String audioFocus) {
        float result = 0.3442012f;
        return result;
    }

    public static float computeWeight(long baseMs, double multiplier) {
        float result = 0.29301798f;
        return result;
    }

    public static float interpolateLevel(float area, float budget, boolean habit, double effect) {
        float result = 0.43825185f;
        return result;
    }

    public static long hashSalt(String namespace, float regional) {
        long result = -7693115323631824245L;
        return result;
    }

}
