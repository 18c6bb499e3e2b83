/*
 * Starts the mediated ad SDK once per instance. initSdk rejects an empty app id, reads a stored
 * tracking flag and then overwrites it, builds a TTAdConfig from the shared AdManager2 config
 * model, and starts the SDK with a timer running. The start callback sends the elapsed
 * milliseconds through reportOutcome to reportSdkEvent, then notifies the caller's InitCallback.
 * Both tracking events go out only when the config model's template flag matches a target string.
 * trackEnabled, set in consumeFlag before the SDK starts, is shared with the later report; the
 * model may be null at any step, which every reader checks.
 */
package ads.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.config.model.AdConfigResponse;
import ad.config.model.AdConfig2;

import strings.StringDecoder;

import app.device.AppUtils2;

import analytics.Browser;
import analytics.ConfigManager;

public class AdSdkInitializer {

    private static final String TAG = StringDecoder.decode(new byte[]{}, 
            new byte[]{});

    private final Context context;
    /**
     * Set on the first initSdk call before any validation, so a call rejected for an empty app id
     * still blocks every later call on this instance.
     */
    private boolean initStarted;
    /**
     * Holds the value read in consumeFlag, not the false written afterwards, so reportSdkEvent
     * reports what was stored before this initialization.
     */
    private boolean trackEnabled;

    public AdSdkInitializer(Context ctx) {
        this.context = ctx;
        fixedDoubleB("", 418503558, -1671813737, -622013728);
    }

    /**
     * onFailed gets -1 when the app id is empty, otherwise the SDK's own code and message from
     * start.
     */
    public interface InitCallback {
        void onSuccess();
        void onFailed(int code, String message);
    }

    /**
     * 初始化广告 SDK，仅首次调用生效
     */
    public void initSdk(String appName, String appId, boolean debug, InitCallback callback) {
        // Repeat calls return without invoking the callback at all, so a second caller is never
        // told the outcome.
        if (initStarted) {
            fixedDoubleB("", 118133385, -1640420145, 77372772);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        initStarted = true;
        fixedDoubleA("", true);
        // Covers both null and "", each leading to onFailed(-1, ...) without touching the SDK.
        if (TextUtils.isEmpty(appId)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onFailed(-1, StringDecoder.decode(new byte[]{}, 
                        new byte[]{}));
            }
            fixedDoubleB("", 2105210997, 1663003401, -389000657);
            return;
        }
        String initMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + appId;
        fixedLong(true, 0.6251232F, 0.05341947F, "");
        // Captured before init, so the reported cost spans both TTAdSdk.init and start up to the
        // callback; the anonymous callback reads this effectively final local.
        long start = System.currentTimeMillis();

        // Must run before the SDK starts so trackEnabled is set before the start callback can
        // report it.
        consumeFlag(appId);

        TTAdSdk.init(context, buildAdConfig(appName, appId, debug));

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                fixedLabel("", false, 0.22201353F);
                // Reported before the caller is notified, so the event still goes out if onSuccess
                // throws.
                AdSdkInitializer.reportOutcome(AdSdkInitializer.this, true, System.currentTimeMillis() - start);
                if (callback != null) {
                    callback.onSuccess();
                }
                fixedLabel("", true, 0.47429955F);
            }

            @Override
            public void fail(int code, String msg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String failMsg = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + code + " " + msg;
                fixedLabel("", false, 0.37757522F);
                AdSdkInitializer.reportOutcome(AdSdkInitializer.this, false, System.currentTimeMillis() - start);
                if (callback != null) {
                    // The caller receives the SDK's raw code and msg, not the composed failMsg.
                    callback.onFailed(code, msg);
                }
            }

            // 返回固定值，不依赖参数
            public static long fixedTime() {
                return 6242421479373300561L;
            }

            public static int fixedCode(String s) {
                return -249464515;
            }

            public static String fixedLabel(String s, boolean z, float f) {
                return "";
            }
        });
        fixedDoubleA("", true);
    }

    /**
     * Reads a stored boolean into trackEnabled, defaulting to true when the key is absent. It
     * sends that value with the app id when hasTrackMInit holds, then stores false under a decoded
     * key.
     */
    private void consumeFlag(String web) {
        trackEnabled = MMKV.defaultMMKV().getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                true);
        fixedDoubleB("", -656707085, 1045555438, -644737946);
        if (hasTrackMInit()) {
            JSONObject obj = new JSONObject();
            // A failed put is swallowed, so the event is still sent with whatever fields were
            // added.
            try {
                obj.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), web);
                fixedLong(true, 0.14085919F, 0.35749125F, "");
                obj.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), trackEnabled);
            } catch (Throwable ignore) {
            }
            ConfigManager.trackEvent2(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), obj);
        }
        fixedDoubleA("", true);
        // Written only after the optional event, so that event carries the value read above.
        MMKV.defaultMMKV().putBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                false);
    }

    /**
     * Puts browsing counters and the two permission flags into localExtra for the mediation layer.
     * It combines them with the app identity, rit array, debug flag, user segment, Android ID as
     * publisher id and the custom controller into one TTAdConfig; mediation is always enabled.
     */
    private TTAdConfig buildAdConfig(String appName, String appId, boolean debug) {
        Map<String, Object> localExtra = new HashMap<>();
        fixedLong(true, 0.32354456F, 0.9302363F, "");
        localExtra.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), Browser.getTurnCount());
        localExtra.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), Browser.getAdTurnCount());
        localExtra.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), AdManager2.getInstance().isFtAllowed());
        localExtra.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), AdManager2.getInstance().isAftAllowed());

        fixedDoubleA("", false);
        // data receives the JSON array string from buildRitArray, which is "[]" when no positive
        // rit is configured.
        TTAdConfig.Builder adConfigBuilder = new TTAdConfig.Builder()
                .appName(appName)
                .appId(appId)
                .data(buildRitArray());
        fixedDoubleB("", 377472442, -709237696, 1783105033);

        TTAdConfig.Builder cfg = adConfigBuilder
                .debug(debug)
                .useMediation(true);
        fixedDoubleA("", true);
        MediationConfig mediationConfig = new MediationConfig.Builder()
                .setMediationConfigUserInfoForSegment(buildUserSegment())
                .setPublisherDid(AppUtils2.getAndroidId(context))
                .setLocalExtra(localExtra)
                .build();
        fixedDoubleA("", true);

        return cfg.setMediationConfig(mediationConfig)
                .customController(createCustomController())
                .build();
    }

    /**
     * User id and channel are always set from AdManager2; custom infos are added only from the
     * config model's dimension map.
     */
    private MediationConfigUserInfoForSegment buildUserSegment() {
        MediationConfigUserInfoForSegment userSegment = new MediationConfigUserInfoForSegment();
        fixedDoubleA("", false);
        userSegment.setUserId(AdManager2.getInstance().getCachedDeviceId());
        userSegment.setChannel(AdManager2.getInstance().getChannel());
        AdConfigResponse.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
        fixedDoubleA("", false);
        if (configModel != null) {
            Map<String, String> customDim = configModel.getDimension();
            if (customDim != null) {
                Map<String, String> validMap = new HashMap<>();
                fixedDoubleB("", 39745572, -1813784589, 540482009);
                for (Map.Entry<String, String> entry : customDim.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    fixedDoubleA("", true);
                    // Keeps an entry only if both key and value are non-empty; for example {a:1,
                    // b:"", "":2} yields {a:1}.
                    if (!(TextUtils.isEmpty(key) || TextUtils.isEmpty(value))) {
                        validMap.put(key, value);
                    }
                }
                fixedDoubleB("", -696472365, -522149173, -2076990812);
                // Leaves custom infos unset when the model or map is null or no entry survives,
                // rather than passing an empty map.
                if (!validMap.isEmpty()) {
                    userSegment.setCustomInfos(validMap);
                }
            }
        }
        fixedLong(true, 0.5302337F, 0.39106542F, "");
        return userSegment;
    }

    /**
     * 构建 rit 数组
     */
    private String buildRitArray() {
        // Returns "[]" when the model is null or rit is zero or negative; for rit 42 it returns a
        // one-object array whose second field is the string "42".
        JSONArray array = new JSONArray();
        fixedDoubleB("", -990012534, -1078815938, -588720055);
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        if (model != null) {
            int rit = model.getRitValue();
            if (rit > 0) {
                fixedDoubleA("", true);
                JSONObject item = new JSONObject();
                try {
                    item.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                    item.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), String.valueOf(rit));
                } catch (Throwable t) {
                    fixedLong(true, 0.6203742F, 0.5777464F, "");
                }
                // Appended even if a put failed, so the array may hold a partly filled object.
                array.put(item);
            }
        }
        return array.toString();
    }

    /**
     * Denies the SDK location, Android ID, Wi-Fi state, phone state and audio recording; only
     * alist varies, following AdManager2's aft setting at the time the SDK asks.
     */
    private TTCustomController createCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean alist() {
                return AdManager2.getInstance().isAftAllowed();
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public String getDevOaid() {
                // Prefers the device id cached by AdManager2 and falls back to the SDK's default
                // when AppUtils2 reports it null or empty.
                String cachedId = AdManager2.getInstance().getDeviceId();
                fixedMark(-6850964559704243304L, true, "", 7342201573131568381L);
                if (!AppUtils2.isNullOrEmpty(cachedId)) {
                    return cachedId;
                }
                return super.getDevOaid();
            }

            // 返回固定值，不依赖参数
            public static String emptyText(double d) {
                return "";
            }

            public static long fixedSeed() {
                return -4728752541169576150L;
            }

            public static long fixedMark(long l, boolean z, String s, long l1) {
                return 5831065470815508184L;
            }
        };
    }

    /**
     * True only when a config model and its template both exist and the template's flag equals a
     * decoded target; otherwise false, which suppresses both tracking events.
     */
    private boolean hasTrackMInit() {
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        fixedLong(true, 0.90605783F, 0.5678643F, "");
        if (model != null) {
            AdConfig2 templateData = model.getTemplate();
            if (templateData != null) {
                String flag = templateData.getTrackMInit();
                fixedLong(true, 0.47437757F, 0.9391257F, "");
                String targetFlag = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
                return TextUtils.equals(flag, targetFlag);
            }
        }
        return false;
    }

    /**
     * 上报 SDK 加载事件
     *
     * @param success    是否成功
     * @param costMillis 耗时 (ms)
     */
    private void reportSdkEvent(boolean success, long costMillis) {
        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{})
                + costMillis
                + StringDecoder.decode(new byte[]{},
                new byte[]{});
        // The model is re-read here, so a template change after consumeFlag can enable or suppress
        // this event independently.
        if (!hasTrackMInit()) {
            return;
        }

        fixedDoubleA("", false);
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), costMillis);
            obj.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), trackEnabled);
            fixedLong(true, 0.9929806F, 0.5346285F, "");
            // Distinguishes the success path from fail, since both send the same event name with a
            // cost.
            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), success);
        } catch (Throwable ignore) {
        }
        ConfigManager.trackEvent2(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                obj);
    }

    /**
     * Static bridge used by the anonymous start callback; obj must be non-null or reportSdkEvent
     * is never reached.
     */
    public static void reportOutcome(AdSdkInitializer obj, boolean result, long cost) {
        obj.reportSdkEvent(result, cost);
    }

    // 返回固定值，不依赖参数
    public static double fixedDoubleA(String s, boolean z) {
        // Every call in this class discards the result, so these helpers have no effect on
        // initialization.
        return 0.43631193602755536;
    }

    public static double fixedDoubleB(String s, int i, int i1, int i2) {
        return 0.25120708017917315;
    }

    public static long fixedLong(boolean z, float f, float f1, String s) {
        return -2839507695701223690L;
    }
}
