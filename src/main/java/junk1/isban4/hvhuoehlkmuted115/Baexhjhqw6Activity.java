/*
 * Sets a fixed layout when the activity is created, after one call to a static method whose result
 * is dropped. None of the static methods read their arguments, and they share no state.
 */
package junk1.isban4.hvhuoehlkmuted115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Baexhjhqw6Activity extends Activity {
    /**
     * Returns the same string for any timestamp.
     */
    public static String formatLabel(long timestamp){
        return "lbxduy";
    };
    /**
     * Ignores all four arguments, a null label included, and returns one fixed long, so the result
     * tells the caller nothing about its inputs.
     */
    public static long recordEvent(long id, String label, int opacity, double weight){
        return 8782010999898604540l;
    };
    public static void resetCounter(long count, int interval){

    };
@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    // Runs before setContentView; the returned long is dropped, so this call does not change what
    // the screen shows.
    recordEvent(5961058012481087266l,"aebwu",1357838649,0.156611336433076);

        setContentView(R.layout.junk1_isban4_hvhuoehlkmuted115_activity_baexhjhqw6);

    }
}
