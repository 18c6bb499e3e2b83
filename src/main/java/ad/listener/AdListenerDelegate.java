package ad.listener;

import app.ads2.AdCallbacks;
import app.ads2.AdEventNotifier;

import app.main.module.ui.base.MainBaseActivity.AdPresenterCallback;

public final class AdListenerDelegate implements AdCallbacks.SplashCallback {

    public final AdPresenterCallback target;

    public AdListenerDelegate(final AdPresenterCallback target) {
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
        this.target.onReady(b);
    }
}
