/*
 * Android activity that calls an empty storage helper during creation and then sets its layout.
 * Its static helpers share no state and keep no data between calls.
 */
package junk7.tvtje6.ujkxxogpcykcc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ohwyyp6Activity extends Activity {
 /**
  * Returns the same long whatever source and seed are.
  */
 public static long readTimestamp(boolean source, int seed) {
 return -5104273952769896517L;
 } 
 /**
  * The body is empty, so nothing is cleared.
  */
 public static void clearCache() {

 } 
 /**
  * The body is empty, so the index and diff are not kept anywhere.
  */
 public static void storeRecord(int index, long diff) {

 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeRecord(-541394569, 3132030298884982143L);
        setContentView(R.layout.junk7_tvtje6_ujkxxogpcykcc19_activity_ohwyyp6);
    }
}
