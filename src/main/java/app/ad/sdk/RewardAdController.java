/*
 * Contract for rewarded video ads. A listener can be set, then passed to load (optionally as a
 * preload) and to show. It receives show with its eCPM, reward verification, download and install,
 * skip, bar click, result, slot event and error callbacks.
 */
package app.ad.sdk;

/**
 * 激励视频广告控制器
 */
public interface RewardAdController {

    void setRewardListener(RewardListener rewardListener);

    void loadReward(RewardListener rewardListener, boolean preload);

    void showReward(RewardListener rewardListener);

    interface RewardListener {
        void onAdShow(String ecpm);

        void onRewardVerify();

        void onDownloadFinished();

        void onInstalled();

        void onSkippedVideo();

        void onAdVideoBarClick();

        void onRewardResult(int code, String message);

        void onRewardEvent(String slotId);

        void onError(int code, String message);
    }
}
