/*
 * Callbacks for an ad's prepare, result (carrying a MoneyInfo), ready and release stages.
 */
package nativead;

import bidding.MoneyInfo;

public interface AdLifecycleListener {
    void onPrepare();

    void onResult(MoneyInfo ecpm);

    void onReady();

    void onRelease();
}
