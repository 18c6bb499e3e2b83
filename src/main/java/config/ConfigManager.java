package config;

/**
 * NativeAdLoader 只把它当作监听器类型交给请求保存，不调用任何成员
 */
public class ConfigManager {
}
