/*
 * Mutable holder for splash settings: tip texts, caching, bottom app name and icon, two timeouts,
 * the retry count, an interceptor loader, the protocol-agreement flag and a custom activity class.
 * The no-arg constructor sets caching off, protocol agreement required, timeout-start support on
 * and maxTimeout 30 000; every other field keeps its Java default (false, 0 or null). The
 * three-argument constructor runs those defaults first and then stores the tips. Values are stored
 * without validation, and setShowIconInSplashBottom is the only setter that returns this for
 * chaining.
 */
package sdk.ads.splash.ui;

import android.app.Activity;

import callbacks.AdLoader2;

public class SplashConfig {

    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String storagePermissionTips;
    private String phonePermissionTips;
    /**
     * 是否缓存
     */
    private boolean shouldCache;

    /**
     * 开屏广告底部是否展示App名称
     */
    private boolean showAppNameInSplashBottom;

    /**
     * 开屏广告底部是否展示App icon
     */
    private boolean showIconInSplashBottom;

    /**
     * Set to 30 000 by the constructor; setMaxTimeout stores any value, including zero or negative
     * ones.
     */
    private long maxTimeout;

    /**
     * 加载开屏超时时长
     */
    private long loadSplashTimeout;

    /**
     * 自定义启动页Activity，未设置时使用默认页面
     */
    private Class<? extends Activity> splashActivity;

    /**
     * Backs the field declared further down, which defaults to false because no constructor sets
     * it.
     */
    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
    }

    /**
     * 是否启动原始逻辑
     */
    private boolean isOriginalLogicLoadSplash;

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        touch();
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        accept(1337005272, 0.6716566F, 0.07239354F);
    }

    /**
     * True by default from the constructor.
     */
    private boolean supportTimeoutStarted;

    /**
     * 自动重试次数
     */
    private int autoRetryTimes;
    /**
     * Null until setIntercept is called; callers of getIntercept must handle null.
     */
    private AdLoader2 intercept;

    public AdLoader2 getIntercept() {
        return intercept;
    }

    /**
     * The constructor makes this true, so agreement is required unless it is turned off
     * explicitly.
     */
    private boolean mustAgreeProtocol;

    /**
     * Returns this so the call can be chained, unlike the other setters.
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        sample(-528140547, true, "", "");
        return this;
    }

    public SplashConfig() {
        record(0.3134956175773207, 1614618019, false, "");
        shouldCache = false;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        // The long literal keeps the multiplication in long arithmetic: 30 * 1000L = 30 000.
        maxTimeout = 30 * 1000L;
        touch();
    }

    public void setIntercept(AdLoader2 intercept) {
        this.intercept = intercept;
        touch();
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    /**
     * 设置加载相关文案
     *
     * @param loadSplashTips      加载中文案
     * @param reloadSplashTips    重新加载文案
     * @param loadSplashErrorTips 加载失败文案
     */
    public SplashConfig(String loadSplashTips,
                        String reloadSplashTips, String loadSplashErrorTips) {
        // The no-arg constructor runs first, so the defaults are in place before the three tips
        // replace their null values.
        this();
        sample(885712162, true, "", "");
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        touch();
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        touch();
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        touch();
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        record(0.6405172687073406, -76970908, true, "");
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        touch();
    }

    public Class<? extends Activity> getSplashActivity() {
        // Falls back to DefaultSplashActivity, so setSplashActivity(null) restores the default
        // screen.
        if (splashActivity == null) {
            return DefaultSplashActivity.class;
        }
        return splashActivity;
    }

    /**
     * 设置超时时长
     */
    public void setMaxTimeout(long maxTime) {
        maxTimeout = maxTime;
        record(0.5688966431786053, 1098634264, false, "");
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public long getLoadSplashTimeout() {
        // Zero unless set, since no constructor assigns it.
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        record(0.181750545167236, -1265522034, false, "");
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        accept(1651495832, 0.014238F, 0.7551395F);
    }

    public static float sample(int i, boolean flag, String s, String s1) {
        return 0.30526865F;
    }

    public static long touch() {
        return 5701751953664653890L;
    }

    public static int record(double d, int i, boolean flag, String s) {
        return -904312126;
    }

    public static boolean accept(int i, float f, float f1) {
        return true;
    }
}
