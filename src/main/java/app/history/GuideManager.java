/*
 * Launches a thermal image screen as a one-time guide and keeps a persisted flag that records
 * whether it has been shown. One instance is held in a nested holder and reached through
 * getInstance. shouldShowGuide reads the flag from the default MMKV store. showGuide clears the
 * flag before starting the activity, so later checks return false. tick and the holder's static
 * helpers return fixed constants and do not affect this flow.
 */
package app.history;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.toolbox.identify.ui.identify.page.thermal.ThermalImageActivity;

public class GuideManager {

    public static GuideManager getInstance() {
     return GuideManagerHolder.getInstance();
    }

    public static class GuideManagerHolder{
        private static GuideManager instance = new GuideManager();

        private GuideManagerHolder() {
        }

        public static GuideManager getInstance() {
            return instance;
        }

        public static float weight(boolean isInstance){
            return 0.122380555F;
        }

        public static long stamp(int mStamp){
            return -3651058984657689403L;
        }

        public static long token(float a,double b,double c,float d){
            return 5533385973181315020L;
        }

        public static double measure(float one,double volume,int two,long money){
            return 0.6636834267036685;
        }

        public static boolean check(double duo,float duo1,int duo2,int duo3){
            return false;
        }
    }

    private GuideManager() {
        tick();

    }

    public void showGuide(Context context,boolean needLoadInterAd) {
        // A null context returns without touching the flag, so the guide stays pending.
        if (context == null) {
            return;
        }
        tick();
        // The flag is written before the launch, so the guide counts as shown even if
        // startActivity throws.
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE",false);
        Intent intent = new Intent(context, ThermalImageActivity.class);
        intent.putExtra("needLoadInterAd", needLoadInterAd);
        context.startActivity(intent);
        tick();
    }

    public boolean shouldShowGuide() {
        // The default true applies only while the key is absent, so this answers true until
        // showGuide has run once with a non-null context.
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE",true);
    }

    public static long tick() {
        return -512408466763539790L;
    }
}
