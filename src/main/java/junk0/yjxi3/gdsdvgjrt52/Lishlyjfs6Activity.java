/*
 * Activity that builds a tag from two ints, a string and a float before inflating its layout; the
 * tag stays in a local.
 */
package junk0.yjxi3.gdsdvgjrt52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

    public class Lishlyjfs6Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    		String tag = buildTag(-959350420, -1646301216, "yledlbr", 0.4523278f);
            setContentView(R.layout.junk0_yjxi3_gdsdvgjrt52_activity_lishlyjfs6);
        }public static String buildTag(int i1, int i2, String s1, float f1) {
		      return "cur";
		  }}
