/*
 * Shows one layout after calling isVisible, which always returns false; the value is not used.
 * sendSignal has an empty body, and buildCaption returns the same string for any inputs.
 */
package junk2.gymhd0.nxjnbojhlqedh18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Yigliu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisible();

        setContentView(R.layout.junk2_gymhd0_nxjnbojhlqedh18_activity_yigliu2);
    }

    public static boolean isVisible() {
        return false;
    }

    public static void sendSignal(double progress, int viewId, String msg, boolean shake) {
    }

    public static String buildCaption(boolean haveMovie, float seconds, long size, float bitrate) {
        return "jdsivexc";
    }
}
