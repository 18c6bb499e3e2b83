/*
 * adConfig is null when the configuration lacks that key, and a feature entry with no onOff value
 * reads as false, which is Gson's default.
 */
package app.feature.ui.identify.model;

import java.util.Map;

/**
 * 远程配置中的功能广告开关（AdConfig.fetchConfig 用 Gson 解析整份配置），键为功能名，如 codeFunction。
 */
public class AdConfigData {
    private Map<String, AdFunctionBean> adConfig;

    public Map<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public static class AdFunctionBean {
        private boolean onOff;
        private String adType;

        public boolean isOnOff() {
            return onOff;
        }

        public String getAdType() {
            return adType;
        }
    }
}
