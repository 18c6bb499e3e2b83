/*
 * Supplies the SDK with app details. init must run before isReady returns true. The version name,
 * version code and package name come from AppUtils, and the app id is the channel name from
 * AppBridge2.
 */
package sdk.settings;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

import analytics.AppBridge2;
import sdk.core.AppInfoProvider;

/**
 * SDK 的应用资料:版本与包名取自本应用的包信息,应用 id 为服务端配置的应用 id
 */
public class SdkSettings implements AppInfoProvider<Object> {

    private Context context;

    @Override
    public void init(Context context, Object data) {
        // Keeps the application context, so no Activity passed in is held.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean isReady() {
        return context != null;
    }

    @Override
    public String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    @Override
    public String getVersionCode() {
        // The interface wants a String, so the numeric version code is converted.
        return String.valueOf(AppUtils.getAppVersionCode());
    }

    @Override
    public String getPackageName() {
        return AppUtils.getAppPackageName();
    }

    @Override
    public String getAppId() {
        return AppBridge2.getChannelName();
    }
}
