package app.ads;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardAdLoadListener extends AdCallback {

    /**
     * 激励视频加载完成
     * @param ad 可展示的激励视频对象
     */
    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    /**
     * 加载错误
     * @param code 错误码
     * @param message 错误描述
     */
    void onError(int code, String message);
}
