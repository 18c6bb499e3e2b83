/*
 * Calls getSubtitle in onCreate before inflating the layout. The text helpers return fixed
 * strings, computeScale and computeSpan return constants whatever their inputs, and applyOption
 * does nothing.
 */
package junk0.pm7.xuphm130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wlyubmqb4Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    getSubtitle();
    setContentView(R.layout.junk0_pm7_xuphm130_activity_wlyubmqb4);
  }
public static String getTitleText() { return (String) "blceicu"; }

public static float computeScale(float level, int token, float unit, float mode) { return (float) 0.16967475f; }

public static String getSubtitle() { return (String) "pglcp"; }

public static void applyOption(String offset, int span, double ratio) {
  }

/**
 * Gives a negative constant even for zero top and height.
 */
public static int computeSpan(int top, int height) { return (int) -1188657075; }

}
