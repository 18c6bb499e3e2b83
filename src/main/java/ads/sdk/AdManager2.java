/*
 * AdManager2 is a lazily created singleton that runs the app's ad startup chain and keeps the ad
 * configuration the server returns. init prepares storage and recorders. initWithCallback queues a
 * callback and resolves a device identifier; once analytics and StartupManager are ready,
 * startSdkInit sets up AppLog and posts device info. A reply with status 0 is kept as configModel
 * and adDataJson, then startAds starts the platform SDKs, gated by signature-checked ft/aft flags
 * and device checks. Outcomes reach the queued InitCallbacks on the main thread through
 * postResult, and click ids, first shows and turn stats are reported separately.
 */
package ads.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import ad.reward.popup.AnnouncementActivity;
import base.sdk.client.core.lifecycle.ActivityStack;
import ui.widget.LoadingViewFactory;
import ad.config.model.AdConfigResponse;
import ad.config.model.AdConfig;
import ad.config.model.UserInfoBean;
import ad.config.model.ChannelInfo;
import app.report.json.DeviceInfoRequest;

import app.ads.AdSlot2;
import app.ad.sdk.AdSdk;
import app.ad.sdk.InitCallback;
import app.ad.sdk.UserInfo;
import app.adstats.AdEventRecorder;
import app.device.AdDispatcher;
import app.device.AppExecutor;
import app.device.AppInfoHelper;
import app.device.AppUtils2;
import app.device.DeviceInspector;
import app.device.ExpiryChecker;
import app.device.JsonUtils;
import app.device.OaidHelper;
import app.device.PreferenceStore;
import app.device.RequestParamBuilder;
import app.device2.EventDispatcher;
import app.device2.RequestCallback;

import adrequest.AdRequest;

import aderror.AdError2;

import annotation.NonNull2;

import adload.AdLoadListener;
import adload.AdLoaderManager;

import loadingview.LoadingViewRegistry;

import startup.DownloadScheduler;
import startup.StartupManager;

import analytics.ConfigManager;

import strings.StringDecoder;

public class AdManager2 {
    private static final String sdkTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key in the default MMKV store; once it holds true, reportPlatformShow stops reporting and
     * setReportCallback refreshes a slot at once instead of keeping it.
     */
    private static final String reportedFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile AdManager2 instance;
    /**
     * Most getters read this and return null when it is null or the value is empty; setSdkConfig
     * can replace it after init, which init itself never does twice.
     */
    public UserInfo sdkConfig;
    private Application application;
    private OaidHelper deviceIdHelper;
    private AdSdkInitializer configRequester;
    private AdConfigResponse.AdConfigModel configModel;
    private UserInfoBean adInfo;
    private String adDataJson;
    /**
     * Set at the end of init, so a second init call returns early and keeps the first application
     * and config.
     */
    private boolean initialized;
    /**
     * Makes triggerFetchConfig single-shot for the process, whether the first request succeeds or
     * fails.
     */
    private boolean configRequested;
    /**
     * Set only after initHuaweiAds passes its checks; getCustomInfo returns the account only while
     * this is true.
     */
    private boolean huaweiInited;
    /**
     * Set only after loadAdByMediaId passes its checks; getMediaInfo returns the profile only
     * while this is true.
     */
    private boolean adLoadStarted;
    /**
     * Atomic because reportClickId runs on AppExecutor threads while onActivityStarted reads it
     * from the caller's thread.
     */
    private final AtomicBoolean clickReported = new AtomicBoolean(false);
    private String cachedDeviceId;
    /**
     * Queue of callbacks waiting for one init outcome; notifyCallbacks removes each one after
     * calling it, so a callback fires at most once.
     */
    private final List<InitCallback> callbacks = new ArrayList<>();
    /**
     * Slot held until the first show that qualifies in reportPlatformShow; cleared after that
     * report.
     */
    private AdSlot2 pendingCallback;
    /**
     * Bound to the main looper so every InitCallback runs on the main thread, whatever thread
     * produced the result.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdManager2() {
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check stops two threads from each building one.
     */
    public static AdManager2 getInstance() {
        if (instance == null) {
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any MMKV.defaultMMKV call elsewhere in the class, since MMKV.initialize
     * happens here; it also creates the OaidHelper that requestDeviceId and getDeviceId rely on.
     */
    public void init(Application application, UserInfo config) {
        if (initialized) {
            return;
        }

        this.application = application;
        this.sdkConfig = config;
        deviceIdHelper = new OaidHelper();

        MMKV.initialize(application);
        AdEventRecorder.getInstance().init(this.application);

        LoadingViewRegistry.registerViewFactory(new LoadingViewFactory());

        initialized = true;
    }

    /**
     * A new AdSdkInitializer is made on every call, and requestAdConfig needs it, so this is the
     * entry point that must run before configuration arrives. Each call also restarts the
     * device-id chain.
     */
    public void initWithCallback(Application application, UserInfo config, InitCallback callback) {
        configRequester = new AdSdkInitializer(application);

        if (!initialized) {
            this.init(application, config);
        }

        addCallback(callback);

        requestDeviceId();
    }

    private void requestDeviceId() {
        // The resolved id goes to onIdResolved; startSdkInit later reads it again through
        // getDeviceId rather than using this value.
        deviceIdHelper.requestOaid(application, deviceId -> onIdResolved(deviceId));
    }

    private void onIdResolved(String deviceId) {
        StartupManager.init(application);
        // The verified flag and phone from the config go to the analytics setup, and startInit
        // runs only from its completion callback, so StartupManager listeners are added after
        // analytics is ready.
        ConfigManager.initSensorsData(
                application,
                sdkConfig.isVerified(),
                sdkConfig.getPhone(),
                () -> startInit()
        );
    }

    private void startInit() {
        // startSdkInit runs when StartupManager calls this listener, not at once.
        StartupManager.addListener(() -> startSdkInit());
    }

    /**
     * AppLog is set up before device info is posted; AdSdk.configure runs right after the request
     * is sent and does not wait for the reply handled in submitDeviceInfo.
     */
    private void startSdkInit() {
        // 1. 初始化 AppLog
        initAppLog();
        // 2. 提交设备信息
        String deviceId = getDeviceId();
        submitDeviceInfo(deviceId);

        AdSdk.getInstance().configure(application, null);
    }

    /**
     * Removing through the iterator drains the queue, so a later postResult reaches only callbacks
     * added after this one ran. An empty queue does nothing.
     */
    private void notifyCallbacks(boolean success, int errorCode, String errorMsg) {
        if (callbacks.size() > 0) {
            Iterator<InitCallback> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                InitCallback next = iterator.next();
                if (success) {
                    next.onInitSuccess();
                } else {
                    next.onInitFailed(errorCode, errorMsg);
                }
                iterator.remove();
            }
        }
    }

    public void setSdkConfig(UserInfo config) {
        this.sdkConfig = config;
    }

    /**
     * Null callbacks are dropped, and one already in the list (by equals) is not queued twice.
     */
    private synchronized void addCallback(InitCallback callback) {
        if (callback == null) return;
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * The result values are captured in the posted lambda, so the callbacks get this exact outcome
     * even if another result is posted before it runs.
     */
    private synchronized void postResult(boolean success, int errorCode, String errorMsg) {
        mainHandler.post(() -> notifyCallbacks(success, errorCode, errorMsg));
    }

    /**
     * If configuration has already arrived, startAds runs again and posts a fresh result;
     * otherwise the device-id chain restarts, which needs init to have run first so deviceIdHelper
     * and application are set.
     */
    public void registerCallback(InitCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        final AdConfigResponse.AdConfigModel model = getInstance().getConfigModel();
        if (model != null) {
            startAds();
        } else {
            requestDeviceId();
        }
    }

    /**
     * Reports the first show of the pending slot once per install: it needs configuration and a
     * pending slot, a matching channel, the stored flag still false, and the slot treating the
     * config's platform string as a feed slot. If the last check fails, the slot stays pending for
     * later calls.
     */
    public void reportPlatformShow(String sdkChannel, int adIndex) {
        if (configModel != null && pendingCallback != null) {
            if (pendingCallback.matchesChannel(sdkChannel)) {
                boolean alreadyReported = MMKV.defaultMMKV().decodeBool(AdManager2.reportedFlagKey);
                if (alreadyReported) {
                    return;
                }

                if (pendingCallback.isFeedSlot(configModel.getPlatform_str())) {
                    JSONObject eventData = new JSONObject();
                    try {
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkChannel);
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adIndex);
                    } catch (Exception ignored) {
                    }
                    ConfigManager.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
                    // The flag is stored before the slot is refreshed and dropped, so later calls
                    // and setReportCallback see the show as already reported.
                    MMKV.defaultMMKV().encode(AdManager2.reportedFlagKey, true);
                    pendingCallback.refresh();
                    pendingCallback = null;
                }
            }
        }
    }

    /**
     * If the show was already reported, the slot refreshes now and is not kept; otherwise it
     * replaces any earlier pending slot, and a null argument clears it.
     */
    public void setReportCallback(AdSlot2 adSlot) {
        boolean isReported = MMKV.defaultMMKV().decodeBool(reportedFlagKey);
        if (isReported) {
            if (adSlot != null) {
                adSlot.refresh();
            }
        } else {
            this.pendingCallback = adSlot;
        }
    }

    /**
     * Starts HiAd only when the account info exists, the device maker matches a fixed name
     * ignoring case, and the account channel equals getChannel(); it is skipped when isFtAllowed()
     * is true. huaweiInited is set before the SDK calls, so getCustomInfo then returns the
     * account.
     */
    private void initHuaweiAds() {
        if (sdkConfig == null) {
            return;
        }
        //获取渠道信息
        ChannelInfo customInfo = sdkConfig.getAccount();
        if (customInfo == null) {
            return;
        }
        String channel = customInfo.getChannel();
        // 厂商与渠道判断
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                && TextUtils.equals(channel, getChannel())) {
            if (isFtAllowed()) {
                return;
            }
            huaweiInited = true;
            IHiAd hiAdsInstance = HiAd.getInstance(application);
            hiAdsInstance.initLog(true, 4);
            hiAdsInstance.setAppInstalledNotify(false);
            hiAdsInstance.setAppInstalledNotify(true);
            hiAdsInstance.setAppActivateStyle(1);
            hiAdsInstance.setAppActivateStyle(2);
            hiAdsInstance.enableUserInfo(true);
        }
    }

    /**
     * Preloads an ad by media id only when the profile exists, the device maker matches the same
     * fixed name, the profile channel equals getChannel(), and the media id is not empty. It is
     * skipped when isFtAllowed() is true, and adLoadStarted is set before the load starts.
     */
    private void loadAdByMediaId() {
        if (sdkConfig == null) {
            return;
        }
        AdConfig customInfo = sdkConfig.getProfile();
        if (customInfo == null) {
            return;
        }
        String channel = customInfo.getChannel();
        String mediaId = customInfo.getMediaId();
        // 厂商、渠道与媒体ID判断
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                || !TextUtils.equals(channel, getChannel())
                || TextUtils.isEmpty(mediaId)) {
            return;
        }
        if (isFtAllowed()) {
            return;
        }
        adLoadStarted = true;
        AdRequest.Builder builder = new AdRequest.Builder()
                .setMediaId(customInfo.getMediaId());
        AdRequest adRequest = builder.setPreload(true).build();
        AdLoaderManager.getInstance().loadAd(
                application,
                adRequest,
                new AdLoadListener() {
                    @Override
                    public void onAdLoaded(@NonNull2 AdError2 error) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
                    }

                    @Override
                    public void onAdFailed() {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
        );
    }

    public String getPlatformTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public Context getContext() {
        return application;
    }

    /**
     * Returns the id from adInfo's model, or null when adInfo is unset or the id is empty.
     */
    public String getAdSlotId() {
        if (adInfo != null && !AppUtils2.isNullOrEmpty(adInfo.getModel().getId())) {
            return adInfo.getModel().getId();
        } else {
            return null;
        }
    }

    public AdConfig getMediaInfo() {
        if (adLoadStarted && sdkConfig != null) {
            return sdkConfig.getProfile();
        }
        return null;
    }

    /**
     * Used by getAppIdString as its fallback when the server config has no positive app id.
     */
    public String getSdkMediaId() {
        if (sdkConfig != null && !AppUtils2.isNullOrEmpty(sdkConfig.getPhone())) {
            return sdkConfig.getPhone();
        } else {
            return null;
        }
    }

    /**
     * Passed to AdSdkInitializer.initSdk in requestAdConfig.
     */
    public String getSdkAppId() {
        if (sdkConfig != null && !AppUtils2.isNullOrEmpty(sdkConfig.getAvatarUrl())) {
            return sdkConfig.getAvatarUrl();
        } else {
            return null;
        }
    }

    /**
     * Used by getChannel as its fallback and by initAppLog as the AppLog channel.
     */
    public String getSdkChannel() {
        if (sdkConfig != null && !AppUtils2.isNullOrEmpty(sdkConfig.getSessionKey())) {
            return sdkConfig.getSessionKey();
        } else {
            return null;
        }
    }

    /**
     * The first part of the plain text that isSignatureValid hashes.
     */
    public String getAppKey() {
        if (sdkConfig != null && !AppUtils2.isNullOrEmpty(sdkConfig.getEmail())) {
            return sdkConfig.getEmail();
        } else {
            return null;
        }
    }

    /**
     * Returns null until init has created the helper.
     */
    public String getDeviceId() {
        if (deviceIdHelper != null) {
            return deviceIdHelper.fetchOaid();
        } else {
            return null;
        }
    }

    /**
     * Computed on first use and retried on every call while it is still empty; any exception is
     * swallowed and leaves the cached value as it was, possibly null.
     */
    public String getCachedDeviceId() {
        if (AppUtils2.isNullOrEmpty(cachedDeviceId)) {
            try {
                if (application != null) {
                    synchronized (this) {
                        cachedDeviceId = AppUtils2.getDeviceId(application);
                    }
                }
            } catch (Exception e) {
            }
        }
        return cachedDeviceId;
    }

    /**
     * Rebuilds the signed text from the app key, app id, channel, ft and aft, and compares its hex
     * digest with the server's ftSign. Example: key "k", appId 7, channel "c", ft "01", aft "10"
     * gives "k7c0110". Java string concatenation turns null parts into "null", and an empty digest
     * never matches.
     */
    public boolean isSignatureValid() {
        if (configModel != null) {
            // 取出所有参数进行签名验证
            String ftFlag = configModel.getFt();
            String aftFlag = configModel.getAft();
            String signValue = configModel.getFtSign();
            String plainText = getAppKey() + configModel.getAppId() + configModel.getChannel() + ftFlag + aftFlag;
            String hex = RequestParamBuilder.hexDigest(plainText);
            return !TextUtils.isEmpty(hex) && hex.equals(signValue);
        }
        return false;
    }

    /**
     * The flag lives in the second character: "01" is on, "10" is off, and "1" or an empty string
     * counts as off because it is too short.
     */
    private boolean isFtEnabled(String pattern) {
        if (TextUtils.isEmpty(pattern) || pattern.length() < 2) {
            return false;
        }
        return pattern.charAt(1) == '1';
    }

    public boolean isFtAllowed() {
        // The signature check comes first, so configModel is known to be non-null when it is read
        // on the next line.
        if (!isSignatureValid()) return false;

        return isFtEnabled(configModel.getFt());
    }

    /**
     * Returns true when there is no config, so an unset config does not block SDK init.
     */
    public boolean isAgreementAccepted() {
        if (sdkConfig != null) {
            return sdkConfig.isVerified();
        }
        return true;
    }

    private boolean isAftEnabled(String pattern) {
        if (TextUtils.isEmpty(pattern) || pattern.length() < 2) {
            return false;
        }
        return pattern.charAt(1) == '1';
    }

    public boolean isAftAllowed() {
        // The signature check comes first, so configModel is known to be non-null here, as in
        // isFtAllowed.
        if (!isSignatureValid()) return false;

        return isAftEnabled(configModel.getAft());
    }

    private void startAds() {
        // On API level 25 or below with a brand that isSpecialBrand accepts, success is reported
        // without starting any platform SDK unless the ft flag is allowed.
        if (AppUtils2.getSdkVersion() <= 25 && AppUtils2.isSpecialBrand()) {
            if (!isFtAllowed()) {
                postResult(true, 0, null);
                return;
            }
        }

        if (!isAftAllowed()) {
            // When the aft flag is not allowed, install-status collection is switched off in
            // GlobalSetting before any SDK init below.
            GlobalSetting.setEnableCollectAppInstallStatus(false);
        }

        // requestAdConfig posts the init result to callbacks; the media-id load and HiAd setup
        // then run without affecting that result.
        requestAdConfig();
        loadAdByMediaId();
        initHuaweiAds();
    }

    public String getToken2() {
        // Returns the token from adInfo's ext part, or null when any part is missing or the token
        // is empty.
        UserInfoBean adInfo2 = this.adInfo;
        if (adInfo2 == null || adInfo2.getExt() == null || AppUtils2.isNullOrEmpty(adInfo.getExt().getToken())) {
            return null;
        } else {
            return adInfo.getExt().getToken();
        }
    }

    public UserInfoBean getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(UserInfoBean adInfo2) {
        this.adInfo = adInfo2;
    }

    public AdConfigResponse.AdConfigModel getConfigModel() {
        return configModel;
    }

    public String getAdData() {
        return adDataJson;
    }

    public String extractFt() {
        // Searches the raw server JSON text, not configModel, so it returns the value exactly as
        // the server sent it, or null.
        return matchGroup(StringDecoder.decode(new byte[]{}, new byte[]{}), adDataJson);
    }

    public String extractAft() {
        return matchGroup(StringDecoder.decode(new byte[]{}, new byte[]{}), adDataJson);
    }

    /**
     * Builds a regex as a fixed start, the prefix and a fixed end, and returns the first capture
     * group of the first match. The prefix is inserted unescaped, so regex characters in it take
     * effect; empty text, no match, or a pattern error all give null.
     */
    private String matchGroup(String prefix, String text) {
        if (TextUtils.isEmpty(text)) return null;
        try {
            Pattern p = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Matcher m = p.matcher(text);
            if (m.find()) {
                return m.group(1);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public String getAppIdString() {
        // An app id of 0 or less counts as missing and falls back to getSdkMediaId().
        if (configModel != null && configModel.getAppId() > 0) {
            return "" + configModel.getAppId();
        } else {
            return getSdkMediaId();
        }
    }

    public String getChannel() {
        // A non-empty channel from the server config wins over the local one from getSdkChannel().
        if (configModel != null && !AppUtils2.isNullOrEmpty(configModel.getChannel())) {
            return configModel.getChannel();
        } else {
            return getSdkChannel();
        }
    }

    public ChannelInfo getCustomInfo() {
        if (huaweiInited && sdkConfig != null) {
            return sdkConfig.getAccount();
        }
        return null;
    }

    public TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    public int getVersionCode() {
        // A fixed constant, not read from the installed package.
        return 4050;
    }

    /** 广告会话:页面上的全局 loading(LoadingViewRegistry 注册的视图) */
    public loading.AdManager2.AdController createController(Activity activity) {
        return new loading.AdManager2.AdController(activity, null);
    }

    /**
     * With no configuration, a failure with code -1 is posted, and an empty platform list counts
     * as success without any SDK init. Otherwise the first platform whose channel equals either of
     * two fixed names starts ATSDK, and AdSdkInitializer.initSdk then runs whether or not one
     * matched; its outcome is posted to callbacks.
     */
    private void requestAdConfig() {
        AdConfigResponse.AdConfigModel model = getConfigModel();
        if (model != null) {
            List<AdConfigResponse.PlatformBean> platForms = model.getPlatform();
            if (platForms != null && !platForms.isEmpty()) {
                AdConfigResponse.PlatformBean platForm = null;
                for (AdConfigResponse.PlatformBean p : platForms) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(p.getChannel())
                            || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(p.getChannel())) {
                        platForm = p;
                        if (platForm != null) {
                            initPlatformSdk(model, platForm.getId(), platForm.getAppKey());
                            break;
                        }
                    }
                }
                String channelId = AdDispatcher.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // configRequester is created only in initWithCallback, so this path needs that
                // entry point to have run.
                configRequester.initSdk(sdkConfig.getAvatarUrl(), channelId, isAgreementAccepted(), new AdSdkInitializer.InitCallback() {
                    @Override
                    public void onSuccess() {
                        postResult(true, 0, null);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        postResult(false, code, message);
                    }
                });
            } else {
                postResult(true, 0, null);
            }
        } else {
            postResult(false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only non-empty dimension values go to ATSDK's custom map, and the map is skipped when
     * nothing is left. An exception while copying is ignored, so the three SDK calls below still
     * run. The channelId parameter receives the platform id and appId receives the platform app
     * key.
     */
    private void initPlatformSdk(AdConfigResponse.AdConfigModel adConfigModel, String channelId, String appId) {
        try {
            // 只添加值不为空的维度
            Map<String, String> customInfo = adConfigModel.getDimension();
            if (customInfo != null && !customInfo.isEmpty()) {
                Map<String, String> customInfo2 = new HashMap<>();
                for (Map.Entry<String, String> entry : customInfo.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customInfo2.put(entry.getKey(), entry.getValue());
                    }
                }
                if (customInfo2.size() > 0) {
                    ATSDK.initCustomMap(customInfo2);
                }
            }
        } catch (Exception ignored) {
        }
        ATSDK.deniedUploadDeviceInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //集成验证（可选）
        ATSDK.integrationChecking(application);
        //应用初始化
        ATSDK.init(application, channelId, appId);
    }

    /**
     * Posts device info with the config attributes and, only when non-empty, the device id.
     * ActivityStack is set up before the request is sent.
     */
    public void submitDeviceInfo(String deviceId) {
        DeviceInfoRequest request = new DeviceInfoRequest();
        request.setExt(sdkConfig.getAttributes());
        if (!AppUtils2.isNullOrEmpty(deviceId)) {
            request.setOaid(deviceId);
        }
        ActivityStack.getInstance().init(application);
        EventDispatcher.getService().reportRecord(request, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                // A reply counts as valid only when it parses, has a model and has status 0.
                AdConfigResponse obj = JsonUtils.fromJson(response, AdConfigResponse.class);
                if (obj != null && obj.getModel() != null && obj.getStatus() == 0) {
                    // The raw reply and model are stored before startAds, since startAds, the
                    // ft/aft checks and extractFt read them.
                    adDataJson = response;
                    configModel = obj.getModel();

                    // 保存turn值
                    PreferenceStore.putInt2(application, StringDecoder.decode(new byte[]{}, new byte[]{}), obj.getModel().getTurn());
                    // 保存adturn值
                    PreferenceStore.putInt2(application, StringDecoder.decode(new byte[]{}, new byte[]{}), obj.getModel().getAdTurn());

                    // 缓存配置数据
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                    ExpiryChecker.applyAdConfig(obj.getModel());
                    // 初始化广告
                    startAds();
                    ConfigManager.trackFirstInstall();
                    DownloadScheduler.getInstance().scheduleDownload(application);
                    //上报turns数据
                    reportTurnStats();
                } else {
                    try {
                        JSONObject eventData = new JSONObject();
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                        EventDispatcher.getService().reportCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
                    } catch (Exception ignored) {
                    }
                    String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // An invalid reply is first reported as a custom event that includes the raw
                    // response, then a failure with code -1 is posted.
                    postResult(false, -1, errMsg);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + response;
                }
                // Runs after valid and invalid replies alike; configRequested keeps it to one
                // request.
                triggerFetchConfig();
            }

            @Override
            public void onError(int code, String message, String rawResponse) {
                // When the error message is empty, the raw response is used instead, both in the
                // custom event and in the posted failure.
                String errMsg = TextUtils.isEmpty(message) ? rawResponse : message;
                try {
                    JSONObject eventData = new JSONObject();
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                    EventDispatcher.getService().reportCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
                } catch (Exception ignored) {
                }

                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg;
                postResult(false, -1, errMsg);
                // A network error also triggers the single announcement-config request.
                triggerFetchConfig();
            }
        });
    }

    // 只请求一次，返回内容有效时打开公告页
    private void triggerFetchConfig() {
        if (configRequested) {
            return;
        }
        // The flag is set before the request, so a failed request is not retried either.
        configRequested = true;
        EventDispatcher.getService().requestConfig(new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    // With no notice object, nothing is shown; if the notice lacks either field,
                    // getInt or getString throws, the catch below handles it, and no screen opens.
                    JSONObject notice = result.optJSONObject(StringDecoder.decode(new byte[]{106, -19, 99, -25, 107}, new byte[]{}));
                    if (notice != null) {
                        int flag = notice.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String content = notice.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Intent intent = new Intent(application, AnnouncementActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
                        // the Application context, not from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
                        // Any non-zero flag becomes true in the boolean extra.
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), flag != 0);
                        application.startActivity(intent);
                    }
                } catch (Throwable ignored) {
                }
            }

            @Override
            public void onError(int code, String message, String rawResponse) {
            }
        });
    }

    private void initAppLog() {
        // AppLog is skipped entirely when the config has no nickname value, which is used as the
        // AppLog app id; the session key serves as its channel.
        String appId = sdkConfig.getNickname();
        if (TextUtils.isEmpty(appId)) return;
        String channel = sdkConfig.getSessionKey();
        InitConfig initConfig = new InitConfig(appId, channel);
        initConfig.setUriConfig(0);
        initConfig.setImeiEnable(false); // 是否采用IMEI作为设备ID
        initConfig.setAutoTrackEnabled(false); // 是否开启全埋点
        initConfig.setLogEnable(true); // 是否开启Debug日志
        initConfig.setSerialNumberEnable(false);
        initConfig.setMacEnable(false);
        initConfig.setGaidEnabled(false);
        // Set before AppLog.init so the setting is in place when AppLog starts.
        AppLog.setEncryptAndCompress(true);
        AppLog.init(application, initConfig);
    }

    /**
     * Reports the click id at most once per install through the stored flag, and once per process
     * through clickReported. An empty click id returns without setting either flag, so a later
     * activity start tries again.
     */
    private void reportClickId(Activity activity) {
        boolean reported = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (reported || clickReported.get()) {
            return;
        }
        String clickId = BDConvert.getClickId(activity);
        if (TextUtils.isEmpty(clickId)) {
            return;
        }
        clickReported.set(true);
        // Both flags are set before the event is tracked, so a failure while building the event
        // still counts as reported.
        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clickId);
        } catch (Throwable ignored) {
        }
        ConfigManager.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
    }

    /**
     * The lookup runs on AppExecutor, off the caller's thread, and is skipped once this process
     * has reported a click id.
     */
    public void onActivityStarted(Activity activity) {
        if (activity != null && !clickReported.get()) {
            AppExecutor.execute(() -> reportClickId(activity));
        }
    }

    /**
     * Sends turn stats only when the ft flag, the aft flag, or both are not allowed. The event
     * holds both turn values, both allowed flags, the raw ft/aft values found in the server JSON,
     * and device ids, device info and install info.
     */
    private void reportTurnStats() {
        if (configModel == null) return;
        int turnVal = configModel.getTurn();
        int adTurnVal = configModel.getAdTurn();
        boolean ftEnabled = isFtAllowed();
        boolean aftEnabled = isAftAllowed();
        if (ftEnabled && aftEnabled) return;
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), turnVal);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adTurnVal);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ftEnabled);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aftEnabled);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extractFt());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extractAft());
        } catch (Throwable ignored) {
        }
        Context ctx = getInstance().getContext();
        AppUtils2.addDeviceIds(ctx, eventData);
        DeviceInspector.fillDeviceInfo(ctx, eventData);
        AppInfoHelper.addInstallInfo(ctx, eventData);
        ConfigManager.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
    }
}
