/*
 * Adapts the QfqAdLoader interface onto the ad SDK: each request is passed to AdLoaderFacade, to
 * static helpers in app.util.AdLoader, or to the AdProvider from AdSdk, and the caller's callback
 * is wrapped in a listener that forwards events after a null check. Methods taking an AdConfig
 * first test isInvalid and answer onResponse(false, null) without loading anything, then copy
 * config fields into an AdConfigBuilder or a provider call. loadVideo(AdConfig) routes to the mix,
 * full-screen or rewarded path, and isAdCached and cacheAd pick a helper by numeric type code.
 * Instances keep no per-request state, so the calls can run in any order.
 */
package app.base.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;

import ad.config.model.AdCacheInfo;

import app.ad.sdk.AdListener2;
import app.ad.sdk.AdProvider;
import app.ad.sdk.AdSdk;
import app.ad.sdk.SplashAdController;

import app.ads.loader.facade.AdLoaderFacade;


import ad.feed.AdConfigBuilder;
import ad.feed.BaseAdCallback;
import ad.feed.CallbackUtils;
import ad.feed.VideoShowDetailListener;
import ad.feed.VideoShowListener;

import codec.StringDecoder;

import adapter.VideoCallbackAdapter;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoader implements QfqAdLoader {
    /**
     * Read by the mix-video close listener through AdLoader.this.
     */
    private final String TAG = this.getClass().getSimpleName();

    public static long recordLoadState(boolean flag) {
        return 7451546076186637296L;
    }

    @Override
    public void cacheMixVideo(Activity activity, String s1, String s2) {
        // Runs showAdSilently on the second code before clearAd on the first; the two strings feed
        // different helpers, so swapping the arguments changes which code each operation touches.
        app.util.AdLoader.showAdSilently(activity, s2);
        getScaleRatio();
        app.util.AdLoader.clearAd(activity, s1);
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback iVideoCallback) {
        // An invalid config ends the call at once: the caller, if any, gets onResponse(false,
        // null) and no dialog is shown.
        if (config.isInvalid()) {
            setRewardFlag(false);
            if (iVideoCallback != null) {
                iVideoCallback.onResponse(false, null);
                return;
            } else {
                return;
            }
        }
        setRewardFlag(true);
        // Forwards the three video events unchanged; each forward checks for a null callback, so a
        // call without a callback still shows the ad.
        VideoShowDetailListener adListener = new VideoShowDetailListener() {
            @Override
            public void onResponse(boolean isSuc, String msgOrId) {
                if (iVideoCallback != null) {
                    iVideoCallback.onResponse(isSuc, msgOrId);
                }

            }

            @Override
            public void onVideoShow(String id) {
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoShow(id);

                }
            }

            @Override
            public void onVideoSkip() {
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoSkip();
                }
            }
        };
        // Dialog type 1 uses the coded dialog with description, number and unit; every other
        // value, for example 0 or 2, takes the extras dialog with text1 and text2, and number and
        // unit are not passed.
        if (config.getDialogType() == 1) {
            setLoadingFlag(false);
            AdLoaderFacade.showAdDialogWithCode(config.getActivity(), config.getAdType(), config.getAdCode(),
                    config.getPreDesc(), config.getNumber(), config.getUnit(), adListener);
        } else {
            AdLoaderFacade.showAdDialogWithExtras(config.getActivity(), config.getAdType(), config.getAdCode(),
                    config.getText1(), config.getText2(), adListener);
        }
        recordLoadState(false);
    }

    @Override
    public void loadInteraction(Activity activity, int i, String s, QfqInteractionCallback qfqInteractionCallback) {
        // The caller's callback is captured by the listener; a null callback still loads the ad,
        // and its events are then dropped.
        AdLoaderFacade.loadInteractionAd(activity, i, s, true, new SplashAdController.SplashListener() {

            // Clicks are not reported to the caller.
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                if (qfqInteractionCallback != null) {
                    qfqInteractionCallback.onAdShow();
                }
            }

            // Both failure and dismissal end as onFinish, so the caller cannot tell them apart and
            // never sees the error code or message.
            @Override
            public void onError(int i, String s) {
                if (qfqInteractionCallback != null) {
                    qfqInteractionCallback.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (qfqInteractionCallback != null) {
                    qfqInteractionCallback.onFinish();
                }

            }
        });
        recordLoadState(false);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String s, QfqFeedCallback qfqFeedCallback) {
        // Shown and error events reach the caller only after BaseAdCallback's own handling has run
        // through super.
        AdLoaderFacade.loadNativeAdIntoGroup(activity, viewGroup, s, new BaseAdCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                isFeedShown();
                if (qfqFeedCallback != null) {
                    qfqFeedCallback.onAdShow();
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                isFeedShown();
                if (qfqFeedCallback != null) {
                    qfqFeedCallback.onAdError(i, s);
                }
            }

            public static boolean isFeedShown() {
                return false;
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int i, ViewGroup viewGroup, int i1, int i2, String s, QfqFeedCallback qfqFeedCallback) {
        // Width and height go to the facade as given; the five-argument overload passes 0 for
        // both.
        AdLoaderFacade.loadFeedAdWithSize(activity, i, viewGroup, i1, i2, s, qfqFeedCallback);
        getScaleRatio();
    }

    @Override
    public boolean isAdCached(Activity activity, int i, String s) {
        try {
            // Type codes map to app.util.AdLoader checks: 0 isAdCached, 1 hasAd, 3 isAdReady, 4
            // isAdPending, 5 isAdShowing, 6 isAdLoading. A code with no case, such as 2, leaves
            // the switch and the method returns false.
            switch (i) {
                case 0:
                    getScaleRatio();
                    return app.util.AdLoader.isAdCached(activity, s);
                case 3:
                    setRewardFlag(true);
                    return app.util.AdLoader.isAdReady(activity, s);
                case 5:
                    getScaleRatio();
                    return app.util.AdLoader.isAdShowing(activity, s);
                case 6:
                    return app.util.AdLoader.isAdLoading(activity, s);
                case 4:
                    return app.util.AdLoader.isAdPending(activity, s);
                case 1:
                    return app.util.AdLoader.hasAd(activity, s);
            }
        } catch (Throwable e) {
            // Any Throwable from a check, Errors included, is swallowed and the method falls
            // through to false, so a failure reads the same as no ad.
            getScaleRatio();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
        return false;
    }

    public static int setRewardFlag(boolean flag) {
        return -933279755;
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup viewGroup, String s, QfqCpuAdCallback qfqCpuAdCallback) {
        AdLoaderFacade.loadCpuAd(activity, viewGroup, s, qfqCpuAdCallback);
        getScaleRatio();
    }

    @Override
    public void loadNativeFeed(Activity activity, int i, ViewGroup viewGroup, String s, QfqFeedCallback qfqFeedCallback) {
        // Delegates with a width and height of 0.
        loadNativeFeed(activity, i, viewGroup, 0, 0, s, qfqFeedCallback);
    }

    @Override
    public void loadVideo(Activity activity, int adId, String preDesc, QfqVideoCallback qfqVideoCallback) {
        // Wraps the caller's callback in a VideoCallbackAdapter, the listener type the facade
        // accepts.
        AdLoaderFacade.loadAdByType(activity, adId, preDesc, new VideoCallbackAdapter(qfqVideoCallback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adId, String preDesc, String txt1, int count, String unit, QfqVideoCallback qfqVideoCallback) {
        // Arguments reach showAdDialogWithCode positionally in the order adId, preDesc, txt1,
        // count, unit.
        AdLoaderFacade.showAdDialogWithCode(activity, adId, preDesc, txt1, count, unit, new VideoCallbackAdapter(qfqVideoCallback));
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup viewGroup, String s, QfqSplashGoCallback callback) {
        AdLoaderFacade.loadSplashAd(activity, viewGroup, s, callback);
    }

    @Override
    public void cacheAd(Activity activity, int type, String key) {
        try {
            // Type codes select a helper: 0 cancelAd, 1 fetchAd, 3 closeAd, 4 clearAd, 5
            // showAdSilently, 6 prefetchAdSilently. Any other code runs no helper and the method
            // still returns normally.
            switch (type) {
                case 0:
                    setRewardFlag(false);
                    app.util.AdLoader.cancelAd(activity, key);
                    break;
                case 3:
                    setLoadingFlag(false);
                    app.util.AdLoader.closeAd(activity, key);
                    break;
                case 5:
                    recordLoadState(true);
                    app.util.AdLoader.showAdSilently(activity, key);
                    break;
                case 4:
                    app.util.AdLoader.clearAd(activity, key);
                    break;
                case 1:
                    app.util.AdLoader.fetchAd(activity, key);
                    break;
                case 6:
                    app.util.AdLoader.prefetchAdSilently(activity, key);
                    break;
            }
        } catch (Throwable e) {
            // A failing helper is swallowed here and the method returns early, so the caller gets
            // no signal of the failure.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
            return;
        }
        recordLoadState(false);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adId, String preDesc, String txt1, String txt2, QfqVideoCallback qfqVideoCallback) {
        // Same extras dialog as the AdConfig overload's branch for dialog types other than 1,
        // built from plain arguments.
        AdLoaderFacade.showAdDialogWithExtras(activity, adId, preDesc, txt1, txt2, new VideoCallbackAdapter(qfqVideoCallback));
        recordLoadState(true);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, int i, String s, QfqFeedCallback qfqFeedCallback) {
        // Same forwarding as the four-argument loadFeed: shown and error events reach the callback
        // after super runs, each guarded against null.
        AdLoaderFacade.loadNativeAdIntoGroup(activity, viewGroup, s, new BaseAdCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                getShowCode(1391986138);
                if (qfqFeedCallback != null) {
                    qfqFeedCallback.onAdShow();
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                getErrorLong("", 0.5016205682861421);
                if (qfqFeedCallback != null) {
                    qfqFeedCallback.onAdError(i, s);
                }

            }

            public static double getShowCode(int code) {
                return 0.3496543883095793;
            }

            public static long getErrorLong(String kind, double ratio) {
                return 9147719016976357651L;
            }
        });
    }

    @Override
    public void loadVideo(Activity activity, int i, String s, QfqVideoCallback2 qfqVideoCallback2) {
        // Maps the facade's events onto QfqVideoCallback2: show becomes onAdShow, and the response
        // becomes onFinish carrying only the success flag.
        AdLoaderFacade.loadAdByType(activity, i, s, new VideoShowListener() {
            @Override
            public void onVideoShow() {
                if (qfqVideoCallback2 != null) {
                    qfqVideoCallback2.onAdShow();
                }
            }

            @Override
            public void onVideoSkip() {
                // A skip is not reported to the caller; the listener registers itself with
                // CallbackUtils instead.
                CallbackUtils.registerCallback(this);
            }

            @Override
            public void onResponse(boolean b, String s) {
                if (qfqVideoCallback2 != null) {
                    qfqVideoCallback2.onFinish(b);
                }
            }
        });
        getScaleRatio();
    }

    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback iVideoCallback) {
        // Mix is checked first, then full-screen, then rewarded as the default; a config flagged
        // as both mix and full-screen therefore loads a mix video, and one flagged as neither
        // loads a rewarded video.
        if (config.isLoadMixVideo()) {
            recordLoadState(true);
            loadMixVideo(config, iVideoCallback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, iVideoCallback);
        } else {
            recordLoadState(true);
            loadRewardedVideo(config, iVideoCallback);
        }
    }

    public static void setLoadingFlag(boolean flag) {

    }

    public static void finishVideoCallbackAlt(QfqVideoCallback callback, boolean finished, String message) {
        // Calls onFinish with the flag when a callback is present; a null callback is ignored.
        if (callback != null) {
            recordLoadState(true);
            callback.onFinish(finished);
        }
    }

    public static double getScaleRatio() {
        return 0.31537709217307486;
    }

    public static void finishVideoCallbackFlagged(QfqVideoCallback callback, boolean finished, String message) {
        if (callback != null) {
            setRewardFlag(false);
            callback.onFinish(finished);
        }
    }

    public static void finishVideoCallbackOk(QfqVideoCallback callback, boolean finished, String message) {
        if (callback != null) {
            recordLoadState(true);
            callback.onFinish(finished);
        }
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String s) {
        // Passes a null callback; the four-argument loadFeed checks for null before every forward,
        // so the ad loads and its events are dropped.
        loadFeed(activity, viewGroup, s, null);
    }


    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback ivVideo) {
        // An invalid config reports onResponse(false, null) and creates no provider ad.
        if (config.isInvalid()) {
            getScaleRatio();
            if (ivVideo != null) {
                ivVideo.onResponse(false, null);
            }
            return;
        }
        AdListener2 adListener = null;
        getScaleRatio();
        String id = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdCode();
        setLoadingFlag(false);
        // the kind of mix ad depends on which interaction codes are configured
        if ((!StringUtils.isEmpty(config.getMixInteractionCode())) && (!StringUtils.isEmpty(config.getMixInteractionFullCode()))
        ) {
            // Both interaction codes set: the banner ad receives both ad codes plus both
            // interaction codes. StringUtils.isEmpty treats null as empty, so a null code counts
            // as unset.
            adListener = AdSdk.getAdProvider().createBannerAd(config.getActivity(), config.getAdCode(),
                    config.getAdCode2(), config.getMixInteractionCode(), config.getMixInteractionFullCode());
        } else if (StringUtils.isEmpty(config.getMixInteractionFullCode()) && (!StringUtils.isEmpty(config.getMixInteractionCode()))
        ) {
            AdProvider adProvider = AdSdk.getAdProvider();
            Activity activity = config.getActivity();
            getScaleRatio();
            // Only the plain interaction code set: the draw ad gets the two ad codes and that one
            // interaction code.
            adListener = adProvider.createDrawAd(activity, config.getAdCode(),
                    config.getAdCode2(), config.getMixInteractionCode());
        } else {
            // Neither interaction code set, or only the full one: the draw ad uses just the two ad
            // codes. For example, an empty interaction code with a set full code lands here and
            // the full code is not passed.
            adListener = AdSdk.getAdProvider().createDrawAdWithIds(config.getActivity(), config.getAdCode(), config.getAdCode2());
        }
        recordLoadState(false);
        // When the provider returns no ad object, the caller gets onResponse(false, null) and
        // nothing is shown.
        if (adListener == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (ivVideo != null) {
                ivVideo.onResponse(false, null);
            }
            return;
        }
        recordLoadState(true);
        // Translates provider events into calls on the caller's IVideoCallback, each guarded
        // against a null callback.
        AdListener2.AdEvents adListen = new AdListener2.AdEvents() {
            // Errors report failure with a null id; the error code and message are not passed on.
            @Override
            public void onError(int i, String msg) {
                if (ivVideo != null) {
                    ivVideo.onResponse(false, null);
                }
            }

            @Override
            public void onClick() {
                if (ivVideo != null) {
                    ivVideo.onAdVideoBarClick();
                }
                getMixStateCode(-525846390, 2124592422);
            }

            // Closing is the success signal: the id handed back is the real shown ad code id taken
            // from the AdCacheInfo result.
            @Override
            public void onAdClose(AdCacheInfo result) {
                String tag = AdLoader.this.TAG;
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(result);
                if (ivVideo != null) {
                    ivVideo.onResponse(true, result.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String s) {
                if (ivVideo != null) {
                    ivVideo.onVideoShow(s);
                }
                getMixStateCode(-136836225, -101650230);
            }

            @Override
            public void onSkippedVideo() {
                if (ivVideo != null) {
                    ivVideo.onVideoSkip();
                }
                getMixStateCode(-935155375, -1953268026);
            }

            public static int getMixStateCode(int code, int code2) {
                return -1947458892;
            }
        };
        setRewardFlag(false);
        // Starts display with the event listener above, passing isAutoCache as showAd's second
        // argument.
        adListener.showAd(adListen, config.isAutoCache());
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback iInteractionFull) {
        // An invalid config reports onResponse(false, null) to a non-null callback and shows
        // nothing.
        if (config.isInvalid()) {
            recordLoadState(true);
            if (iInteractionFull != null) {
                iInteractionFull.onResponse(false, null);
            }
        } else {
            setRewardFlag(true);
            Activity activity = config.getActivity();
            // Builder fields come from the config: title from the ad code and container from
            // getContainer; enabled from isAutoCache and clickable from isAutoBackup are set in
            // the facade call below.
            AdConfigBuilder adConfig = new AdConfigBuilder()
                    .setTitle(config.getAdCode()).setContainer(config.getContainer());
            setRewardFlag(false);
            // The interstitial callback goes to the facade as given, without a wrapper.
            AdLoaderFacade.showInterstitialAd(activity, adConfig.setEnabled(config.isAutoCache()).setClickable(config.isAutoBackup()),
                    iInteractionFull);
        }
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback iVideoFullScreen) {
        // An invalid config reports onResponse(false, null) and shows no video.
        if (config.isInvalid()) {
            if (iVideoFullScreen != null) {
                iVideoFullScreen.onResponse(false, null);
            }
            recordLoadState(false);
        } else {
            Activity activity = config.getActivity();
            // Title from the ad code, then orientation from isVertical, enabled from isAutoCache
            // and clickable from isAutoBackup, the same mapping the rewarded path uses.
            AdConfigBuilder ad_builder = new AdConfigBuilder().setTitle(config.getAdCode());
            setLoadingFlag(true);
            AdLoaderFacade.showVideoAd(activity, ad_builder.setVertical(config.isVertical())
                            .setEnabled(config.isAutoCache()).setClickable(config.isAutoBackup()),
                    new VideoShowDetailListener() {
                        // Response, show and skip are forwarded to the caller unchanged, each
                        // after a null check.
                        @Override
                        public void onResponse(boolean isSuc, String msgOrId) {
                            if (iVideoFullScreen != null) {
                                iVideoFullScreen.onResponse(isSuc, msgOrId);
                            }
                            getLoadRatio(0.5298119045993173, -1040058121);
                        }

                        @Override
                        public void onVideoShow(String id) {
                            if (iVideoFullScreen != null) {
                                iVideoFullScreen.onVideoShow(id);
                            }
                            getLoadRatio(0.768293079495062, -79837468);
                        }

                        @Override
                        public void onVideoSkip() {
                            if (iVideoFullScreen != null) {
                                iVideoFullScreen.onVideoSkip();
                            }
                            getPlaybackRatio(0.3513955F, 0.31766278F);
                        }

                        public static float getLoadRatio(double ratio, int kind) {
                            return 0.46011257F;
                        }

                        public static void noopVideoHint(int marker) {
                        }

                        public static float getPlaybackRatio(float ratio, float ratio2) {
                            return 0.56795865F;
                        }
                    });

        }
    }

    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback videoCallback) {
        // An invalid config reports onResponse(false, null) and returns before any builder is
        // made.
        if (config.isInvalid()) {
            setRewardFlag(false);
            if (videoCallback != null) {
                videoCallback.onResponse(false, null);
            }
            return;
        }
        Activity activity = config.getActivity();
        AdConfigBuilder ad_builder = new AdConfigBuilder().setTitle(config.getAdCode());
        // Orientation, auto-cache and auto-backup flags are copied onto the builder, which then
        // goes to loadInterstitialAd rather than to showVideoAd as in the full-screen path.
        ad_builder = ad_builder.setVertical(config.isVertical()).setEnabled(config.isAutoCache()).setClickable(config.isAutoBackup());
        AdLoaderFacade.loadInterstitialAd(activity, ad_builder,
                new VideoShowDetailListener() {
                    // Video events are forwarded one to one to the caller, each skipped when the
                    // callback is null.
                    @Override
                    public void onResponse(boolean isSuc, String msgOrId) {
                        if (videoCallback != null) {
                            videoCallback.onResponse(isSuc, msgOrId);
                        }
                        buildRewardTag(0.21815443F, false, 0.39360631107247324);
                    }

                    @Override
                    public void onVideoShow(String id) {
                        if (videoCallback != null) {
                            videoCallback.onVideoShow(id);
                        }
                        buildRewardTag(0.28397042F, true, 0.049718083698062965);
                    }

                    @Override
                    public void onVideoSkip() {
                        if (videoCallback != null) {
                            videoCallback.onVideoSkip();
                        }
                        buildRewardTag(0.7622209F, false, 0.9367161770503991);
                    }

                    public static String buildRewardTag(float ratio, boolean flag, double ratio2) {
                        return "";
                    }
                });
        recordLoadState(false);
    }
}
