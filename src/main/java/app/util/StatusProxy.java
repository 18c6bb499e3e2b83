/*
 * Read-only view of the loaded ad config: the master switch via FeatureGate, plus the turn and
 * adTurn values, each 0 while no config is loaded.
 */
package app.util;

import ad.config.model.AdConfigResponse;
import ads.sdk.AdManager2;

/**
 * 服务端配置的开关和广告模式
 */
public class StatusProxy {

    /** 总控开关 */
    public static boolean isFeatureEnabled() {
        return FeatureGate.isFeatureEnabled();
    }

    /** turn */
    public static int getDeviceLevel() {
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        return model == null ? 0 : model.getTurn();
    }

    /** 广告模式 adTurn */
    public static int getChannel() {
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        return model == null ? 0 : model.getAdTurn();
    }
}
