/*
 * Picks a reward video controller by channel name: one name maps to RewardVideoController, a
 * second to RewardVideoAdapter, and any other name to null.
 */
package loader;

import android.app.Activity;

import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;
import app.ad.sdk.RewardAdController;
import app.device.AppUtils2;
import app.rewardvideo.RewardVideoAdapter;
import app.rewardvideo.RewardVideoController;
import strings.StringDecoder;

/**
 * 按给定的广告配置(不再按广告位查找)创建激励视频控制器:穿山甲或 TopOn
 */
public class AdLoader {
    /**
     * Both channel names are produced by StringDecoder when the class loads and are compared with
     * equals.
     */
    private static final String CSJ = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TOPON = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** channel 为 null 时用配置里的渠道 */
    public static RewardAdController loadRewardAd(AdInfo2 adInfo, AdRequestParams params, String channel, Activity activity) {
        // Without an ad id in the config no controller is made, whatever the channel.
        if (!AppUtils2.hasAdId(adInfo)) {
            return null;
        }
        String name = channel != null ? channel : adInfo.getChannel();
        if (CSJ.equals(name)) {
            return new RewardVideoController(params, adInfo, activity);
        }
        // A channel that matches neither name returns null, so callers must check the result.
        return TOPON.equals(name) ? new RewardVideoAdapter(params, adInfo, activity) : null;
    }
}
