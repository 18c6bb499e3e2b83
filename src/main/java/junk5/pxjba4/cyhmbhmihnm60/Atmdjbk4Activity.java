/*
 * Shows the layout on creation and then calls checkAccess, dropping its result; no static helper
 * here reads or writes any field, so call order does not matter.
 */
package junk5.pxjba4.cyhmbhmihnm60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Atmdjbk4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.junk5_pxjba4_cyhmbhmihnm60_activity_atmdjbk4);     
     checkAccess("ywv", "ewsmlbiyw", 3356982782405348560L,"gbudj");
  }
   
  /**
   * Returns false for any strings and stamp, nulls included, since no argument is read.
   */
  public static boolean checkAccess(String first,java.lang.String second,long stamp, java.lang.String suffix){ return false;}
  public static boolean isReady(double scale,long offset,int span,float level){return false;}
  /**
   * Has an empty body.
   */
  public static void reportStatus(double ratio,String channel,long mark){}
}
