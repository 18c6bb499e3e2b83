/*
 * Eagerly creates the only SdkManager, since the constructor is private, and getInstance returns
 * it. getProvider ignores its type argument and returns the one SdkSettings.
 */
package sdk.core;

import sdk.settings.SdkSettings;

/**
 * SDK管理类
 */
public class SdkManager {

    public static final SdkManager INSTANCE2 = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE2;
    }

    private final SdkSettings settings = new SdkSettings();
    public static final int TYPE_FEED = 3;
    public static final int INSTANCE = 1;
    public static final int TYPE_SPLASH = 2;

    private SdkManager() {
    }


    public AppInfoProvider getProvider(int type){
        return settings;
    }
}
