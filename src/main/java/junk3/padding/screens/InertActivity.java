/*
 * Inflates a fixed layout and then calls weighLabel; the static helpers read no input, clock or
 * state, and each returns a single literal.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class InertActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fwewib1_xyqknwatnghia7_activity_kepjf6);
        // weighLabel's double result is not kept, so this line has no observable effect.
        weighLabel(-1044712619, "cmsg", -6152962080696641232L);
    }

    
public static boolean isDone(float index, int ratio) {
        return false;
    }

    
/**
 * Returns a fixed long rather than reading any clock, so repeated calls give identical values.
 */
public static long ticksNow() {
        return 4184115636203876083L;
    }

    
public static double weighLabel(int offset, String count, long flag) {
        return 0.5108709656739878D;
    }

    
public static long seedValue() {
        return -1908669454644300261L;
    }

    
/**
 * The result is the same constant for any offset, flag, factor or ratio; no range limiting takes
 * place.
 */
public static int clampIndex(double offset, boolean value, float factor, int ratio) {
        return -1074322755;
    }
}
