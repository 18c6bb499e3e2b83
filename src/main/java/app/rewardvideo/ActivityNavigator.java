/*
 * Opens PopAdActivity for a landing URL by packing the URL, and in one variant an extra boolean,
 * into the extras bundle of an explicit Intent. As the AdLauncher, it is how the ad layer starts
 * that screen from any caller's Activity.
 */
package app.rewardvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.reward.popup.PopAdActivity;

import app.ad.sdk.AdLauncher;

import strings.StringDecoder;

public class ActivityNavigator implements AdLauncher {
    @Override
    public void openLanding(Activity activity, String url) {
        Intent intent = new Intent();
        hashMix(true, 0.6600214f, 0.15692014f, -9008345101038083962L);
        Bundle bundle = new Bundle();
        // The URL goes under a key from StringDecoder.decode, and PopAdActivity must read it back
        // under that same key.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        traceEvent(6348361081068612577L, "");
        activity.startActivity(intent);
    }

    @Override
    public void openWithFlag(Activity activity, String url, boolean isAd) {
        Intent intent = new Intent();
        noopFlags(true, true);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        // Alongside the URL, isAd is stored as a boolean extra under its own decoded key.
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), isAd);
        intent.putExtras(bundle);
        traceEvent(8710279910384292093L, "");
        intent.setClass(activity, PopAdActivity.class);
        // The Intent is started from the caller's Activity, so no new-task flag is needed.
        activity.startActivity(intent);
    }

    /**
     * These static helpers ignore their arguments, and their results are not used by the two
     * launch methods.
     */
    public static void traceEvent(long event, String tag) {
    }

    public static long hashMix(boolean check, float ratio, float limit, long base) {
        return -4853122629153854565L;
    }

    public static void recordMetric(double ratio, double score, long min, boolean flag) {
    }

    public static void noopFlags(boolean first, boolean second) {
    }

    public static long seedFor(boolean enabled, String key, String message, int max) {
        return 9039123081633019651L;
    }
}
