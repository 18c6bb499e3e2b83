/*
 * Passes the application and user info to the AdManager2 singleton's init at startup.
 */
package app.ad.splash;

import android.app.Application;

import ads.sdk.AdManager2;
import app.ad.sdk.UserInfo;

/**
 * 应用启动时准备广告模块(不启动广告 SDK,启动见 {@link app.ad.sdk.AdSdk#init})
 */
public class SdkBootstrap {

    public static void initAdSdk(Application application, UserInfo config) {
        AdManager2.getInstance().init(application, config);
    }
}
