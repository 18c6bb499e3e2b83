/*
 * Calls computeYield once during creation and drops its result before setting the layout; each
 * static helper returns a constant or does nothing, and none touches instance state.
 */
package junk5.pxjba4.cyhmbhmihnm60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kiamukbkk2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);        
     computeYield(0.58403665F, 2349431930314649748L, 0.39558681445118127, true);
     setContentView(R.layout.junk5_pxjba4_cyhmbhmihnm60_activity_kiamukbkk2);     
  }

  public static double readBaseline(){return 0.41129781084054673;}
  public static float computeLevel(String name){return 0.7927449F;}
  /**
   * The body is empty, so text, count and scale have no effect.
   */
  public static void logMessage(String text,int count,float scale){}
  /**
   * Ratio, seed, base and the enabled flag never affect the result, which is the same double on
   * every call.
   */
  public static double computeYield(float ratio,long seed,double base,boolean enabled){return 0.9868040953541715;}
  public static long readMarker(int idx){return -5335085356288367086L;}
}
