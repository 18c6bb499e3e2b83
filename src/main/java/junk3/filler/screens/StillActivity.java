/*
 * Sets a fixed layout and then calls defaultCode. Every helper here either returns a hard-coded
 * value or has an empty body, so none keeps state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class StillActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fag6_kfsdbphj40_activity_fybuarwg4);
        // The int result is ignored; defaultCode reads no input and always yields the same number.
        defaultCode();
    }

    
public static float pickScale(int offset, boolean limit) {
        return 0.4137075F;
    }

    
public static long generateId(float ratio, double offset, long threshold, String factor) {
        return -4168415237007324634L;
    }

    
/**
 * The body is empty, so calls have no effect for any arguments.
 */
public static void logEvent(String index, boolean seed, String ratio, double count) {
    }

    
public static int defaultCode() {
        return 766402818;
    }
}
