/*
 * Calls a static helper with fixed arguments during creation, then shows the activity's layout;
 * the helper has no effect, so the call changes nothing on screen.
 */
package junk5.pxjba4.cyhmbhmihnm60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Anicqxe6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     recordEvent("hynb", 0.6328162485056966, "egn");
     setContentView(R.layout.junk5_pxjba4_cyhmbhmihnm60_activity_anicqxe6);   
  }
  
  /**
   * The body is empty, so no argument is read or kept.
   */
  public static void recordEvent(String key,double threshold,String label){}
  /**
   * Returns the same double for any base and limit.
   */
  public static double measureDelay(long base,float limit){return 0.8964807208742407;}
}
