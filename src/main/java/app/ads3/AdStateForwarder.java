/*
 * Adapts a CheckInDialog to the splash-ad callback interface: the readiness flag goes straight to
 * the dialog's onSignResultCallback, while click, show, error, response and skip events are handed
 * to AdEventNotifier with this forwarder itself as the event source.
 */
package app.ads3;

import app.ads2.AdCallbacks;
import app.ads2.AdEventNotifier;

import app.sdk.newcomer.ui.dialog.CheckInDialog;

public final class AdStateForwarder implements AdCallbacks.SplashCallback {
    public final CheckInDialog ad;

    public AdStateForwarder(CheckInDialog ad) { this.ad = ad; }

    @Override
    public final void onReady(boolean ready) { ad.onSignResultCallback(ready); }

    @Override
    public void onAdClicked() { AdEventNotifier.notifyAdClicked(this); }
    @Override
    public void onAdShow() { AdEventNotifier.notifyAdShow(this); }
    @Override
    public void onError(int code, String msg) { AdEventNotifier.notifyError(this, code, msg); }
    @Override
    public void onResponse(boolean code, String msg) { AdEventNotifier.notifyResponse(this, code, msg); }
    @Override
    public void onSkip() { AdEventNotifier.notifySkip(this); }
}
