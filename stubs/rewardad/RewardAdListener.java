/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): called members only; loads nothing. */
package rewardad;

import admodel.AdError2;

public interface RewardAdListener {
    void onAdReady();
    void onAdShow();
    void onAdClick();
    void onRewardVerify();
    void onAdClose();
    void onError(AdError2 error);
}
