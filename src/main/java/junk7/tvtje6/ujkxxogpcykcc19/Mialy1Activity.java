/*
 * Android activity that calls an empty timer helper while being created and then sets its layout.
 * Its static helpers hold no state.
 */
package junk7.tvtje6.ujkxxogpcykcc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mialy1Activity extends Activity {
 /**
  * The body is empty, so the offset has no effect.
  */
 public static void resetTimer(long offset) {

 } 
 /**
  * Returns the same string even when offset is null.
  */
 public static String formatTag(int limit, float value, String offset) {
 return "nueqjh";
 } 
 /**
  * Ignores both arguments.
  */
 public static String describeMode(float limit, boolean factor) {
 return "bubajjxe";
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(-1596752017162501852L);
        setContentView(R.layout.junk7_tvtje6_ujkxxogpcykcc19_activity_mialy1);
    }
}
