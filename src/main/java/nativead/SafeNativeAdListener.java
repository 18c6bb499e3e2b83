/*
 * Wraps another NativeAdListener so that a Throwable from any delegate callback is caught and
 * logged under the tag "SafeNativeAdListener" instead of reaching the caller. Each of the four
 * callbacks forwards its argument unchanged and handles failure the same way.
 */
package nativead;

import java.util.List;

import aderror.LoadError;

import logging.AdLog;

public class SafeNativeAdListener implements NativeAdListener {

    /**
     * A null delegate makes each call throw a NullPointerException, which the same catch logs.
     */
    private NativeAdListener delegate;

    public SafeNativeAdListener(NativeAdListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onADLoaded(List<NativeAdItem> adItem) {
        try {
            delegate.onADLoaded(adItem);
        } catch (Throwable e) {
            // Concatenating with "" turns a null message into the text "null", so AdLog.log never
            // receives null from this call.
            AdLog.log("SafeNativeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdClicked(NativeAdItem item) {
        try {
            delegate.onAdClicked(item);
        } catch (Throwable e) {
            AdLog.log("SafeNativeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdError(LoadError error) {
        try {
            delegate.onAdError(error);
        } catch (Throwable e) {
            AdLog.log("SafeNativeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdShown(NativeAdItem item) {
        try {
            delegate.onAdShown(item);
        } catch (Throwable e) {
            AdLog.log("SafeNativeAdListener", e.getMessage() + "");
        }
    }
}
