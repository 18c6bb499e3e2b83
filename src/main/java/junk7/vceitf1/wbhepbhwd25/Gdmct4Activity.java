/*
 * Android activity that calls a name comparison while being created and then sets its layout. Its
 * static helpers return constants or do nothing.
 */
package junk7.vceitf1.wbhepbhwd25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gdmct4Activity extends Activity {
 /**
  * Returns the same double for any pair of strings, even equal or null ones.
  */
 public static double compareNames(String offset, String limit) {
 return 0.6411768206943561;
 } 
 /**
  * Returns a fixed string.
  */
 public static String buildPath(long base, double value) {
 return "nivwk";
 } 
 /**
  * The body is empty, so nothing is written.
  */
 public static void writeLog(String time, float base, String base1, int limit) {

 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareNames("ciwl", "boxc");
        setContentView(R.layout.junk7_vceitf1_wbhepbhwd25_activity_gdmct4);
    }
}
