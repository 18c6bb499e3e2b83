package app.share.api;

import org.json.JSONObject;

/**
 * Whole-config loads use JsonCallback. Single-entry lookups by type or key use ConfigResponse.
 */
public interface ConfigService extends BaseService {

    /**
     * 加载配置
     * @param callback 加载结果回调
     */
    void loadConfig(JsonCallback callback);

    /**
     * 刷新配置
     * @param callback 刷新结果回调
     */
    void subscribe(JsonCallback callback);

    default void observeConfig(JsonCallback callback) {
        subscribe(callback);
    }

    default void fetch(JsonCallback callback) {
        subscribe(callback);
    }

    /**
     * 根据配置类型获取配置数据
     * @param configType 配置类型
     * @param callback 配置获取回调
     */
    void fetch(int configType, ConfigResponse callback);

    default void fetchValue(int configType, ConfigResponse callback) {
        fetch(configType, callback);
    }

    default void queryFeedSource(int configType, ConfigResponse callback) {
        fetch(configType, callback);
    }

    /**
     * 根据配置键获取配置数据
     * @param key 配置键名
     * @param callback 配置获取回调
     */
    void getConfigByKey(String key, ConfigResponse callback);

    /**
     * 清除配置
     */
    void clearConfig();

    @Override
    String getName();

    /**
     * Receives the whole config as parsed JSON, for loadConfig and subscribe.
     */
    interface JsonCallback {
        void onResponse(JSONObject response);
    }

    /**
     * Receives one entry as a raw string, for fetch and getConfigByKey.
     */
    interface ConfigResponse {
        void onResponse(String data);
    }
}
