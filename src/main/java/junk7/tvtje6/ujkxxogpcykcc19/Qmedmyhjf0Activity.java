/*
 * Android activity that builds one key during creation, discards it and then sets its layout. Each
 * static helper returns a constant and reads none of its arguments.
 */
package junk7.tvtje6.ujkxxogpcykcc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qmedmyhjf0Activity extends Activity {
 /**
  * Returns the same string for any diff, value and base, including a null value.
  */
 public static String makeToken(float diff, String value, long base) {
 return "tml";
 } 
 public static long getDeadline() {
 return -7699220042060811288L;
 } 
 /**
  * Returns a fixed key, so different step, limit and offset values never give different keys.
  */
 public static String makeKey(float step, long limit, int offset) {
 return "rfa";
 } 
 /**
  * Returns true for any arguments, so every input passes.
  */
 public static boolean validateInput(String base, double value, int total, String total1) {
 return true;
 } 
 /**
  * Returns a fixed double.
  */
 public static double computeWeight(int offset, double source, double diff) {
 return 0.8441192856038178;
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(0.8698833f, -2701485765624063535L, -1572130484);
        setContentView(R.layout.junk7_tvtje6_ujkxxogpcykcc19_activity_qmedmyhjf0);
    }
}
