/*
 * Adapts a CheckInDialog to the splash-ad callback interface for one placement: onReady reports
 * the readiness flag together with the stored placement id, so the dialog can tell which placement
 * finished. Click, show, error, response and skip events go to AdEventNotifier with this forwarder
 * as the source.
 */
package app.ads3;

import app.ads2.AdCallbacks;
import app.ads2.AdEventNotifier;

import app.sdk.newcomer.ui.dialog.CheckInDialog;

public final class PlacementAdForwarder implements AdCallbacks.SplashCallback {
    public final CheckInDialog adSource;
    public final String placementId;

    public PlacementAdForwarder(CheckInDialog adSource, String placementId) {
        this.adSource = adSource;
        this.placementId = placementId;
    }

    @Override
    public final void onReady(boolean ready) { adSource.onAwardResult(placementId, ready); }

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
