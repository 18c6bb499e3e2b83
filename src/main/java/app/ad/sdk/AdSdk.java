package app.ad.sdk;

import android.app.Application;

import ads.sdk.AdManager2;
import sdk.AdConfigManager;

/**
 * 广告 SDK 入口
 */
public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();
    /**
     * Static, so configure on any instance sets the one provider for the whole process.
     */
    private static AdProvider adProvider;
    /**
     * These services are created once with the class, and the getters return the same objects.
     */
    private static final AdConfigManager configManager = new AdConfigManager();
    private static final EventCallback eventCallback = new EventCallback();
    private static final AdSettings settings = new AdSettings();

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /**
     * 设置广告工厂;广告 SDK 启动后以 null 调用时保留已设置的工厂
     */
    public void configure(Application application, AdProvider provider) {
        if (provider != null) {
            adProvider = provider;
        }
    }

    /**
     * 初始化并启动广告 SDK,结果回调给 initCallback
     */
    public static void init(Application application, UserInfo config, InitCallback initCallback) {
        // Delegates to the ads.sdk.AdManager2 singleton, not to the app.ad.sdk.AdManager2
        // interface.
        AdManager2.getInstance().initWithCallback(application, config, initCallback);
    }

    /**
     * 延后启动:登记回调并启动广告 SDK
     */
    public static void setInitCallback(InitCallback initCallback) {
        AdManager2.getInstance().registerCallback(initCallback);
    }

    /**
     * Returns null until configure has been called with a non-null provider.
     */
    public static AdProvider getAdProvider() {
        return adProvider;
    }

    /**
     * 账号服务
     */
    public static AdConfigManager getConfigManager() {
        return configManager;
    }

    /**
     * 宿主请求与钱包通道
     */
    public static EventCallback getEventCallback() {
        return eventCallback;
    }

    /**
     * 广告 SDK 的设置(启动弹窗)
     */
    public static AdSettings getSettings() {
        return settings;
    }
}
