/*
 * Master switch read from the ad config: it is on only when a config is loaded and its off value
 * is exactly 1.
 */
package app.util;

import ad.config.model.AdConfigResponse;
import ads.sdk.AdManager2;

/**
 * 总控开关：服务端配置 off 为 1 时开启
 */
public class FeatureGate {

    public static boolean isFeatureEnabled() {
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        return model != null && model.getOff() == 1;
    }
}
