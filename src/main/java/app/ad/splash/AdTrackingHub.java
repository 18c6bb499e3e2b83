/*
 * Static factories turn AdRequestParams into a platform ad object. Each reads the slot's AdInfo2
 * from AdDispatcher for a fixed ad type and drops it unless it has an ad id and the policy was
 * agreed. It then compares the channel with fixed channel names to pick an adapter, and returns
 * null when nothing matches. Several public methods only delegate to another factory. Nested
 * helpers shared by adapters build extras, log shows, keep bidding prices per ad object in a weak
 * map, and read view geometry or attach overlays to an activity.
 */
package app.ad.splash;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;
import app.ad.sdk.AdBannerController;
import app.ad.sdk.AdListener2;
import app.ad.sdk.AdVideoLoader;
import app.ad.sdk.InterstitialAdController;
import app.ad.sdk.NativeAd2;
import app.ad.sdk.NativeExpressController;
import app.ad.sdk.RewardAdController;
import app.ad.sdk.SplashAdController;
import app.ad.sdk.SplashLoader;
import app.device.AdAdapterFactory;
import app.device.AdDispatcher;
import app.device.AppUtils2;
import app.rewardvideo.AdConfigManager;
import app.rewardvideo.AdLoader;
import app.rewardvideo.AnyThinkSplashAdapter;
import app.rewardvideo.FullScreenVideoAdapter;
import app.rewardvideo.InterstitialAdAdapter;
import app.rewardvideo.RewardVideoAdapter;
import app.rewardvideo.RewardVideoController;
import app.rewardvideo.TtFeedAdAdapter;
import app.rewardvideo.WaterfallAd;
import app.rewardvideo.SplashAd2;
import app.rewardvideo.SplashAdAdapter;
import app.rewardvideo.VivoSplashAdapter;
import ads.sdk.AdManager2;
import strings.StringDecoder;

/**
 * 广告工厂:按广告位取得配置(AdDispatcher),再按配置的渠道创建对应平台的适配器(同 AdAdapterFactory);
 * 以及各适配器共用的上报、竞价与视图信息工具
 */
public class AdTrackingHub {

    /**
     * Channel names compared with AdInfo2.getChannel() to choose an adapter. A config whose
     * channel equals none of them makes the factories return null.
     */
    private static final String CSJ = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TOPON = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String VIVO = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String HUAWEI = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 广告位的配置;未同意隐私政策或没有广告 id 时为 null */
    private static AdInfo2 adFor(AdRequestParams params, int adType) {
        // The second argument selects the ad type for this slot; each factory below passes its own
        // fixed number.
        AdInfo2 adInfo = AdDispatcher.getAdForPosition(params.getAdCode(), adType);
        // Both checks must pass: a config without an ad id, or a user who has not agreed, gives
        // null, and every caller of adFor treats that as "no ad".
        return AppUtils2.hasAdId(adInfo) && AppUtils2.isAgreedToPolicy() ? adInfo : null;
    }

    /** 信息流(穿山甲自渲染) */
    public static NativeAd2 createNativeAd(AdRequestParams params, Activity activity) {
        AdInfo2 adInfo = adFor(params, 0);
        // Only the CSJ channel is served for this ad type; any other channel returns null even
        // though a config exists.
        return adInfo != null && CSJ.equals(adInfo.getChannel()) ? new TtFeedAdAdapter(params, adInfo, activity) : null;
    }

    /** 插屏(TopOn) */
    public static SplashAdController createSplashAd(AdRequestParams params, Activity activity) {
        AdInfo2 adInfo = adFor(params, 3);
        // Only TopOn configs produce an adapter here, and that adapter is InterstitialAdAdapter
        // although the return type is SplashAdController.
        return adInfo != null && TOPON.equals(adInfo.getChannel()) ? new InterstitialAdAdapter(params, adInfo, activity) : null;
    }

    /**
     * Same result as createSplashAd for the same arguments.
     */
    public static SplashAdController createFeedAd(AdRequestParams params, Activity activity) {
        return createSplashAd(params, activity);
    }

    /** 激励视频:穿山甲、TopOn */
    public static RewardAdController createRewardAd(AdRequestParams params, Activity activity) {
        AdInfo2 adInfo = adFor(params, 4);
        if (adInfo == null) {
            return null;
        }
        // CSJ is checked first, then TopOn; each has its own class, and other channels give null.
        if (CSJ.equals(adInfo.getChannel())) {
            return new RewardVideoController(params, adInfo, activity);
        }
        return TOPON.equals(adInfo.getChannel()) ? new RewardVideoAdapter(params, adInfo, activity) : null;
    }

    /**
     * Same result as createRewardAd.
     */
    public static RewardAdController createRewardAdLoader(AdRequestParams params, Activity activity) {
        return createRewardAd(params, activity);
    }

    /** 全屏视频(TopOn 插屏全屏) */
    public static AdVideoLoader createVideoAd(AdRequestParams params, Activity activity) {
        AdInfo2 adInfo = adFor(params, 5);
        // A TopOn config yields an AdConfigManager; other channels give null.
        return adInfo != null && TOPON.equals(adInfo.getChannel()) ? new AdConfigManager(params, adInfo, activity) : null;
    }

    /**
     * Same result as createVideoAd.
     */
    public static AdVideoLoader createRewardVideoAd(AdRequestParams params, Activity activity) {
        return createVideoAd(params, activity);
    }

    /** 模板信息流,交给 AdAdapterFactory 按渠道选择 */
    public static NativeExpressController createNativeExpressAd(AdRequestParams params, Activity activity) {
        // Unlike the other factories this does not go through adFor. The raw config goes to
        // AdAdapterFactory, which makes the channel choice and any checks.
        return AdAdapterFactory.createAdapter(AdDispatcher.getAdForPosition(params.getAdCode(), 0), params, activity);
    }

    /**
     * Same result as createNativeExpressAd.
     */
    public static NativeExpressController createBannerExpressAd(AdRequestParams params, Activity activity) {
        return createNativeExpressAd(params, activity);
    }

    /** 视频/信息流/全屏/开屏几种广告位依次尝试 */
    public static AdListener2 createDrawAdWithIds(Activity activity, String videoCode, String feedCode) {
        // The slot codes are handed to WaterfallAd, which tries them in the order given; the
        // overloads differ only in how many codes they pass.
        return new WaterfallAd(activity, videoCode, feedCode);
    }

    public static AdListener2 createDrawAd(Activity activity, String videoCode, String feedCode, String fullscreenCode) {
        return new WaterfallAd(activity, videoCode, feedCode, fullscreenCode);
    }

    public static AdListener2 createBannerAd(Activity activity, String videoCode, String feedCode, String fullscreenCode, String splashCode) {
        return new WaterfallAd(activity, videoCode, feedCode, fullscreenCode, splashCode);
    }

    /** 全屏视频加载器:工程里没有这种接口的实现 */
    public static SplashLoader createFullscreenAd(AdRequestParams params, Activity activity) {
        // Always returns null, so callers must treat the loader as unavailable.
        return null;
    }

    /** 全插屏(穿山甲全屏视频插屏) */
    public static InterstitialAdController createInterstitialAd(AdRequestParams params, Activity activity) {
        AdInfo2 adInfo = adFor(params, 7);
        // The final true is a fixed flag passed to FullScreenVideoAdapter for every CSJ config of
        // this ad type.
        return adInfo != null && CSJ.equals(adInfo.getChannel()) ? new FullScreenVideoAdapter(params, adInfo, activity, true) : null;
    }

    /** 按广告位预加载/展示 */
    public static app.ad.sdk.AdManager2 getAdManager(Activity activity) {
        // Each call builds a new AdLoader; no instance is cached or shared between calls.
        return new AdLoader(activity);
    }

    /**
     * 开屏广告:穿山甲、TopOn、vivo、华为
     */
    public static AdBannerController createExpressAd(AdRequestParams params, Activity activity) {
        // Looks up the slot with ad type 1 and leaves all filtering and channel choice to
        // createSplash.
        return createSplash(params, AdDispatcher.getAdForPosition(params.getAdCode(), 1), activity);
    }

    /**
     * 指定渠道的开屏广告(前一个渠道失败后换渠道)
     */
    public static AdBannerController createExpressAdWithId(AdRequestParams params, String channel, Activity activity) {
        // Without a loaded config model there is nothing to pick from, so the lookup by channel is
        // skipped and null returned.
        if (AdManager2.getInstance().getConfigModel() == null) {
            return null;
        }
        // loadAdForPosition fetches the slot's config for the channel the caller asks for, so a
        // caller can retry with another channel.
        return createSplash(params, AdDispatcher.loadAdForPosition(params.getAdCode(), channel, 1), activity);
    }

    private static AdBannerController createSplash(AdRequestParams params, AdInfo2 adInfo, Activity activity) {
        // Same gate as adFor, repeated here because both splash entry points pass in a config they
        // fetched themselves.
        if (!AppUtils2.hasAdId(adInfo) || !AppUtils2.isAgreedToPolicy()) {
            return null;
        }
        String channel = adInfo.getChannel();
        if (CSJ.equals(channel)) {
            return new SplashAdAdapter(params, adInfo, activity);
        }
        if (TOPON.equals(channel)) {
            // The TopOn splash adapter also receives the ad id as a separate argument, read from
            // the same config.
            return new AnyThinkSplashAdapter(params, adInfo, adInfo.getAdId(), activity);
        }
        if (VIVO.equals(channel)) {
            return new VivoSplashAdapter(params, adInfo, activity);
        }
        if (HUAWEI.equals(channel)) {
            return new SplashAd2(params, adInfo, activity);
        }
        // A channel that matches none of the four names gives no splash adapter.
        return null;
    }

    /**
     * 展示上报的附加信息
     */
    public static class AdReportHelper {

        /** 放进请求 extra 的广告类型 */
        public static Map<String, Object> buildExtra(int adType) {
            // A new map on each call, holding the single key "adType"; callers may add to it
            // freely.
            Map<String, Object> extra = new HashMap<>();
            extra.put("adType", adType);
            return extra;
        }

        /** 展示上报:没有可用的上报地址,只记日志 */
        public static void reportShow(int adType, String platform, String ecpm) {
            // Only writes a debug log line; nothing is sent anywhere.
            Log.d("AdReportHelper", "show " + adType + " " + platform + " " + ecpm);
        }
    }

    /**
     * 聚合竞价结果:getParams() 作为 "biddingResult" 交给自定义适配器(BiddingHelper/KsBiddingHelper
     * 读取其中的 winBidding、lossBidding)
     */
    public static class BiddingReporter {
        /**
         * Keyed by the ad holder object with weak keys, so an entry goes away once its holder is
         * no longer strongly reachable elsewhere. Lookups use the key's equals and hashCode.
         */
        private static final Map<Object, BiddingReporter> REPORTERS = new WeakHashMap<>();
        /**
         * getParams returns this map itself, so whoever receives it sees later updates and can
         * change it.
         */
        private final Map<String, Object> params = new HashMap<>();

        /**
         * Synchronized so two threads asking for the same holder at once get the same reporter
         * rather than two competing ones.
         */
        public static synchronized BiddingReporter getInstance(Object adHolder) {
            BiddingReporter reporter = REPORTERS.get(adHolder);
            if (reporter == null) {
                reporter = new BiddingReporter();
                REPORTERS.put(adHolder, reporter);
            }
            return reporter;
        }

        public Map<String, Object> getParams() {
            return params;
        }

        /** 胜出价为最高 eCPM,失败价为其余缓存中的最高 eCPM */
        public void updateEcpm(MediationAdEcpmInfo best, List<MediationAdEcpmInfo> cacheList) {
            // With no winner the previous prices are kept as they are.
            if (best == null) {
                return;
            }
            // The winning price is stored as the raw eCPM value from the SDK, while the losing
            // price below is stored as a parsed double.
            params.put("winBidding", best.getEcpm());
            // Starts at 0, so an empty or null list, or prices that are all negative or
            // unparsable, give a losing price of 0.
            double loss = 0;
            if (cacheList != null) {
                for (MediationAdEcpmInfo info : cacheList) {
                    // Compares by identity, so only the very object passed as best is skipped.
                    // Example: prices "30" (best), "12.5" and "abc" give 0, then 12.5, then
                    // max(12.5, 0), so the losing price is 12.5.
                    if (info != best) {
                        loss = Math.max(loss, parse(info.getEcpm()));
                    }
                }
            }
            params.put("lossBidding", loss);
        }

        /** 展示后:以展示的 eCPM 作为胜出价,其余平台按此价落败 */
        public void reportLoss(String ecpm) {
            // A null eCPM leaves the stored winning price unchanged, and the losing price is never
            // touched here.
            if (ecpm != null) {
                params.put("winBidding", ecpm);
            }
        }

        /**
         * Any failure, including a null string, which makes parseDouble throw, counts as price 0.
         */
        private static double parse(String value) {
            try {
                return Double.parseDouble(value);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * 广告视图的信息(尺寸、位置、可见性)
     */
    public static class AdViewHelper {

        /**
         * A null view gives an empty map. Otherwise the map holds the size in pixels, the top-left
         * corner in screen coordinates and isShown, which is false if the view or any ancestor is
         * hidden or the view is not attached. The platform argument is not read.
         */
        public static Map<String, Object> collectViewInfo(View view, String platform) {
            Map<String, Object> info = new HashMap<>();
            if (view != null) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                info.put("width", view.getWidth());
                info.put("height", view.getHeight());
                info.put("x", location[0]);
                info.put("y", location[1]);
                info.put("visible", view.isShown());
            }
            return info;
        }

        /** 页面仍在(未结束、未销毁) */
        public static boolean isActivityValid(Activity activity) {
            // A null activity counts as invalid, so callers need no separate null check.
            return activity != null && !activity.isFinishing() && !activity.isDestroyed();
        }

        /** 把浮层加到页面的内容区上 */
        public static void attach(Activity activity, View view) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Adding only when the view has no parent avoids the IllegalStateException addView
            // throws for a view that already has one, and makes repeated calls harmless.
            if (content != null && view.getParent() == null) {
                content.addView(view);
            }
        }

        public static void detach(Activity activity, View view) {
            // Uses the view's own parent, not the activity's content area, so it also detaches
            // views added elsewhere. A view without a ViewGroup parent is left alone.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}
