/*
 * A single shared ConfigManager holding one Config. getValue returns its private value field,
 * which stays null until something sets it.
 */
package sdk.core.config.manager;

/**
 * 服务端下发的配置;没有拉取到配置时值为空
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();
    private final Config config = new Config();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
