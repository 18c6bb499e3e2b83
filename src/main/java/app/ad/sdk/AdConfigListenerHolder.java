package app.ad.sdk;

import app.rewardvideo.AdRequest;

/**
 * 持有加载结果回调的广告
 */
public interface AdConfigListenerHolder {

    /**
     * Sets the request that receives this ad's load result.
     */
    void setConfigListener(AdRequest listener);
}
