/*
 * Activity that turns a fixed id into a category string, then inflates its layout; the category is
 * not shown anywhere. Its five static helpers return constants.
 */
package junk0.yjxi3.gdsdvgjrt52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Dkdymyyl7Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    		long id = 5998726385158958573L;
    		String category = describeCategory(id);
            setContentView(R.layout.junk0_yjxi3_gdsdvgjrt52_activity_dkdymyyl7);
        }public static double computeFactor(long l1, int i1) {
		      return 0.9076577793643924d;
		  }public static double pickWeight(boolean b1) {
		      return 0.28425725358915044d;
		  } public static long countItems(boolean b1, double d1) {
	      return 1410526686968887337L;
	  } public static double parseRegion(String s1) {
		      return 0.9014926741991196d;
		  }
	 /**
	  * Every id, including zero or negatives, yields the same category because the argument is
	  * never read.
	  */
	 public static String describeCategory(long l1) {
		     return "rouxgg";
		 }}
