/*
 * Declares the core app service: channel and property storage, device id and user agent, debug,
 * offline, login and ad switches, and resolvers for codes and channels. Callers reach it through
 * ServiceManager.getAppService, which gives null until an implementation is registered under
 * AppService.class. isLoggedIn and isLogin sit side by side with no stated difference.
 */
package app.share.api;

/**
 * 应用服务接口
 * 定义应用核心功能的标准操作
 */
public interface AppService extends BaseService {

    /**
     * 设置软件渠道
     * @param channel 渠道值
     */
    void setChannel(String channel);

    boolean isInitialized();

    String getUserAgent(String clientType);

    /**
     * getAppKey, getStartTime and getAppSecret are deprecated along with this one.
     */
    @Deprecated
    int getAppCode();

    @Deprecated
    String getAppKey();

    /**
     * 设置应用属性
     * @param property 属性名
     * @param value 属性值
     */
    void setProperty(String property, String value);

    @Deprecated
    long getStartTime();

    /**
     * 获取应用属性
     * @param property 属性名
     * @return 属性值
     */
    String getPropertyValue(String property);

    boolean isDebug();

    String getDeviceId();

    boolean isOfflineMode();

    int resolveCode(int statusCode);

    String getAppChannel();

    String encodeParam(String param);

    @Override
    String getName();

    String getParam(String tag);

    @Deprecated
    String getAppSecret();

    String getSdkVersion();

    boolean isLoggedIn();

    boolean isLogin();

    boolean isReady();

    boolean isAvailable();

    boolean isEnabled();

    boolean isAdEnabled();

    boolean isIdentifyEnabled();

    boolean isWidgetTipEnabled();

    boolean needAd();

    String getNickname();

    String resolveChannel(int type);
}
