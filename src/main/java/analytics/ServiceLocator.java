package analytics;

import ad.config.model.AdConfig2;
import ad.config.model.AdConfigResponse;
import ads.sdk.AdManager2;

/**
 * 服务端下发的配置
 */
public class ServiceLocator {

    /**
     * Holds no state of its own; getConfig reads the current config on every call.
     */
    private static final ServiceLocator BRIDGE = new ServiceLocator();

    public static ServiceLocator getBridge() {
        return BRIDGE;
    }

    /** 配置模板，尚未拉取到配置时为 null */
    public AdConfig2 getConfig() {
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        return model == null ? null : model.getTemplate();
    }
}
