package app.ad.sdk;

import android.app.Application;

import app.rewardvideo.AdFactoryAdapter;

/**
 * 广告 SDK 入口
 */
public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();
    private static AdProvider adProvider;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /**
     * 广告 SDK 初始化完成后调用;provider 为空时使用工程的广告工厂 {@link AdFactoryAdapter}
     */
    public void configure(Application application, AdProvider provider) {
        adProvider = provider != null ? provider : new AdFactoryAdapter();
    }

    public static AdProvider getAdProvider() {
        return adProvider;
    }
}
