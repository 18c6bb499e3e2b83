/*
 * Splash ad callback bound to one RewardLoadingDialog. The ready flag goes to the dialog's
 * onAdDismissed, while click, show, error, response and skip are passed with this instance to
 * AdEventNotifier.
 */
package callback;

import app.ads2.AdCallbacks;
import app.ads2.AdEventNotifier;
import app.modules.newcomer.ui.RewardLoadingDialog;

/**
 * 广告关闭转给 RewardLoadingDialog.onAdDismissed
 */
public final class AdResultCallback implements AdCallbacks.SplashCallback {
    public final RewardLoadingDialog dialog;

    public AdResultCallback(RewardLoadingDialog dialog) { this.dialog = dialog; }

    @Override
    public void onReady(boolean ready) { dialog.onAdDismissed(ready); }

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
