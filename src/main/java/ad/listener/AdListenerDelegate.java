/*
 * Implements the splash-ad callbacks on behalf of a SplashAdCallback. Every event except readiness
 * goes to AdEventNotifier with this delegate as the source, and onReady passes its flag straight
 * to the target's onVideoClosed.
 */
package ad.listener;

import app.ads2.AdCallbacks;
import app.ads2.AdEventNotifier;

import splashad.SplashAdCallback;

public final class AdListenerDelegate implements AdCallbacks.SplashCallback {

    /**
     * This must be non-null by the time onReady fires, since it is used without a check.
     */
    public final SplashAdCallback target;

    public AdListenerDelegate(final SplashAdCallback target) {
        this.target = target;
    }

    @Override
    public void onAdClicked() {
        AdEventNotifier.notifyAdShow(this);
    }

    @Override
    public void onAdShow() {
        AdEventNotifier.notifyAdClicked(this);
    }

    @Override
    public void onError(final int code, final String s) {
        AdEventNotifier.notifyError(this, code, s);
    }

    @Override
    public void onResponse(final boolean b, final String s) {
        AdEventNotifier.notifyResponse(this, b, s);
    }

    @Override
    public void onSkip() {
        AdEventNotifier.notifySkip(this);
    }

    @Override
    public final void onReady(final boolean b) {
        this.target.onVideoClosed(b);
    }
}
