/*
 * Answers app-level queries for the shared service layer. Per-instance state is a string property
 * map, the channel and the creation time; every other answer is read fresh from the account,
 * package, network or device utilities on each call. All the feature and ad switch methods return
 * the one gate flag.
 */
package app.sdk;

import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import analytics.AppBridge2;
import app.base.common.core.AccountManager;
import app.device.AppUtils2;
import app.share.api.AppService;
import app.share.api.AppServiceHelper;
import app.url.SettingNavigator;
import app.url.WalletViewModel;
import app.util.FeatureGate;

/**
 * 应用服务:登录状态取自 {@link AccountManager},功能与广告开关取自服务端配置的总控开关 {@link FeatureGate}
 * (没有配置时关闭),其余为本应用的包信息与设置
 */
public class AppServiceImpl implements AppService {

    /**
     * Plain HashMap, not synchronized; getPropertyValue and getParam both read it, and a missing
     * key gives null.
     */
    private final Map<String, String> properties = new HashMap<>();
    /**
     * Captured when this instance is constructed; registerServices builds it at application start.
     */
    private final long startTime = System.currentTimeMillis();
    /**
     * Null until setChannel is called; getAppChannel returns it unchanged.
     */
    private String channel;

    @Override
    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public boolean isInitialized() {
        // Counts as initialized once the account config is loaded, that is, getConfig is non-null.
        return AccountManager.getInstance().getConfig() != null;
    }

    @Override
    public String getUserAgent(String clientType) {
        // The clientType argument is ignored; the http.agent system property is returned, and it
        // may be null.
        return System.getProperty("http.agent");
    }

    @Override
    public int getAppCode() {
        return AppUtils.getAppVersionCode();
    }

    @Override
    public String getAppKey() {
        return AppBridge2.getStoredValue();
    }

    @Override
    public void setProperty(String property, String value) {
        properties.put(property, value);
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public String getPropertyValue(String property) {
        return properties.get(property);
    }

    @Override
    public boolean isDebug() {
        return AppUtils.isAppDebug();
    }

    @Override
    public String getDeviceId() {
        return AppBridge2.getDeviceIdentifier();
    }

    @Override
    public boolean isOfflineMode() {
        // Offline means no connected network as NetworkUtils reports it.
        return !NetworkUtils.isConnected();
    }

    @Override
    public int resolveCode(int statusCode) {
        // Status codes pass through unchanged.
        return statusCode;
    }

    @Override
    public String getAppChannel() {
        return channel;
    }

    @Override
    public String encodeParam(String param) {
        // Percent-encodes as Uri.encode does, for example "a b" becomes "a%20b".
        return Uri.encode(param);
    }

    @Override
    public String getName() {
        return AppServiceHelper.interfaceName(this);
    }

    @Override
    public String getVersion() {
        return AppUtils.getAppVersionName();
    }

    @Override
    public String getParam(String tag) {
        // Same map as getPropertyValue, so tags and property names share one key space.
        return properties.get(tag);
    }

    @Override
    public String getAppSecret() {
        return null;
    }

    @Override
    public String getSdkVersion() {
        return String.valueOf(AppUtils2.getSdkVersion());
    }

    @Override
    public boolean isLoggedIn() {
        return AccountManager.getInstance().isLoggedIn();
    }

    @Override
    public boolean isLogin() {
        // Alias of isLoggedIn.
        return isLoggedIn();
    }

    @Override
    public boolean isReady() {
        // This and each switch method below return the same flag, so none can be turned on or off
        // separately.
        return FeatureGate.isFeatureEnabled();
    }

    @Override
    public boolean isAvailable() {
        return FeatureGate.isFeatureEnabled();
    }

    @Override
    public boolean isEnabled() {
        return FeatureGate.isFeatureEnabled();
    }

    @Override
    public boolean isAdEnabled() {
        return FeatureGate.isFeatureEnabled();
    }

    @Override
    public boolean isIdentifyEnabled() {
        return FeatureGate.isFeatureEnabled();
    }

    @Override
    public boolean isWidgetTipEnabled() {
        return FeatureGate.isFeatureEnabled();
    }

    @Override
    public boolean needAd() {
        return FeatureGate.isFeatureEnabled();
    }

    @Override
    public String getNickname() {
        SettingNavigator userInfo = WalletViewModel.getInstance().getUserInfo();
        // Null while the wallet has no user info.
        return userInfo == null ? null : userInfo.nickname;
    }

    /** 广告类型编号的名称 */
    @Override
    public String resolveChannel(int type) {
        return AppUtils2.getNameForIndex(type);
    }
}
