/*
 * Android activity that computes a score during creation, discards it and sets its layout. None of
 * the static helpers reads its arguments, and all of them return fixed values.
 */
package junk7.vceitf1.wbhepbhwd25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gsfmvdigg0Activity extends Activity {
 /**
  * Returns the same float whatever strings and total are passed.
  */
 public static float averageScore(String base, String idx, float total) {
 return 0.89641577f;
 } 
 /**
  * Returns the same string for either flag value.
  */
 public static String getPrefix(boolean diff) {
 return "pgellow";
 } 
 /**
  * Returns false for any input, so nothing counts as expired.
  */
 public static boolean isExpired(float seed, long value) {
 return false;
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageScore("noocfro", "vfcvsl", 0.3544652f);
        setContentView(R.layout.junk7_vceitf1_wbhepbhwd25_activity_gsfmvdigg0);
    }
}
