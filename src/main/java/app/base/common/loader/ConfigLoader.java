/*
 * Fetches remote configuration through three managers and hands the resulting JSONObject to
 * QfqConfigInterfaceLoader listeners; the ConfigService methods reuse those same fetch methods and
 * convert the result for their callbacks. A/B test data comes from a shared ConfigManager keyed by
 * an int type, while function and withdraw data come from their managers' singletons. Listeners
 * are invoked only from the managers' onSucc callbacks.
 */
package app.base.common.loader;

import org.json.JSONObject;

import remoteconfig.ConfigManager;
import remoteconfig.FunctionConfigManager;
import remoteconfig.WithdrawConfigManager;

import app.share.api.ConfigService;
import app.share.api.ConfigServiceHelper;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 远程配置(A/B 测试、功能、提现配置);也作为 {@link ConfigService} 注册:整份配置为功能配置,按类型取为 A/B 测试配置
 */
public class ConfigLoader implements QfqConfigInterfaceLoader, ConfigService {

    /**
     * Static, so every ConfigLoader instance fetches A/B data through the same manager.
     */
    public static ConfigManager abTestManager = new ConfigManager();


    @Override
    public void fetchAbTestData(int i, IConfigResponseListener configResponseListener) {
        abTestManager.fetchData(i, new ConfigManager.AbConfigCallBack() {
            @Override
            public void onSucc(JSONObject config) {
                if (configResponseListener != null) {
                    configResponseListener.onResponse(config);
                }
            }
        });
        isFallbackEnabled();
    }

    public static boolean isFallbackEnabled() {
        return false;
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener configResponseListener) {

        FunctionConfigManager.getInstance().fetchConfig(new FunctionConfigManager.ConfigCallBack() {
            @Override
            public void onSucc(JSONObject config) {
                if (configResponseListener != null) {
                    configResponseListener.onResponse(config);
                }
                isFallbackEnabled();
            }
        });
        isFallbackEnabled();
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener configResponseListener) {
        WithdrawConfigManager.getInstance().fetchConfig(new WithdrawConfigManager.IConfigCallBack() {
            @Override
            public void onSucc(JSONObject config) {
                if (configResponseListener != null) {
                    isFallbackEnabled();
                    configResponseListener.onResponse(config);
                }
            }
        });
        isFallbackEnabled();
    }

    @Override
    public void loadConfig(JsonCallback callback) {
        // Runs one function-config fetch and passes the JSONObject straight to the callback.
        fetchFunctionConfigData(callback::onResponse);
    }

    @Override
    public void subscribe(JsonCallback callback) {
        // Performs the same single fetch as loadConfig.
        fetchFunctionConfigData(callback::onResponse);
    }

    @Override
    public void fetch(int configType, ConfigResponse callback) {
        // The A/B JSONObject is passed on as its JSON text; a null config yields null.
        fetchAbTestData(configType, config -> callback.onResponse(config == null ? null : config.toString()));
    }

    @Override
    public void getConfigByKey(String key, ConfigResponse callback) {
        // Looks up one key in the function config; optString with a null fallback gives null when
        // the key is absent, and a null config also yields null.
        fetchFunctionConfigData(config -> callback.onResponse(config == null ? null : config.optString(key, null)));
    }

    @Override
    public void clearConfig() {
    }

    @Override
    public String getName() {
        // The name is derived by ConfigServiceHelper from this instance.
        return ConfigServiceHelper.interfaceName(this);
    }

    @Override
    public String getVersion() {
        return "";
    }
}
