/*
 * Sets a fixed layout, then calls notifyChange, which has an empty body; startTime returns one
 * constant long.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class MuteActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fwewib1_xyqknwatnghia7_activity_ovgch9);
        notifyChange(true, "dyl");
    }

    
public static void notifyChange(boolean count, String offset) {
    }

    
/**
 * No clock is read, so every call yields the same value.
 */
public static long startTime() {
        return -7270504405084452051L;
    }
}
