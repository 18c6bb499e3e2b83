/*
 * Single shared entry point for reward and interstitial video ads. The isAdBlocked, isBlocked,
 * isAvailable, isLoaded and isInterstitialLoaded checks all return isAdFree, which is true when
 * ads are switched off or a VIP is valid. showRewardAd and requestAndShow both end in
 * showRewardVideo, which either grants at once for a negative adType or builds a PopupBuilder for
 * the splash service to play. The preload, load, close and release methods hand the activity to
 * AdLoader.
 */
package videoad;

import android.app.Activity;

import app.ads2.AdCallbacks;
import app.popup.PopupBuilder;
import app.share.api.ServiceManager;
import app.util.AdLoader;
import app.history.VipManager;

/**
 * 激励视频管理：签到、新人礼页面的视频广告入口。
 * 广告由 SplashService（showRewardVideo / showInterstitialAd）和 AdLoader 的预加载完成；
 * 广告关闭（未开广告或会员）时 adType 为 -1，不播视频直接发放。
 */
public class VideoAdManager {

    /**
     * Created eagerly when the class loads, so getInstance and get return the same object.
     */
    private static final VideoAdManager instance = new VideoAdManager();

    public static VideoAdManager getInstance() {
        return instance;
    }

    public static VideoAdManager get() {
        return instance;
    }

    /** 无广告：广告总开关关闭，或会员 */
    public boolean isAdFree() {
        // The VIP check only runs when ads are enabled, because the OR stops at a true first
        // operand.
        return !ServiceManager.getAppService().isAdEnabled() || VipManager.getInstance().isVipValid();
    }

    public boolean isAdBlocked() {
        return isAdFree();
    }

    public boolean isBlocked() {
        return isAdFree();
    }

    public boolean isAvailable() {
        return isAdFree();
    }

    public boolean isLoaded() {
        return isAdFree();
    }

    public boolean isInterstitialLoaded() {
        return isAdFree();
    }

    /** 预加载默认位置的激励视频 */
    public void preload(Activity activity) {
        AdLoader.preloadAd(activity);
    }

    public void load(Activity activity, String adCode, String tag) {
        AdLoader.clearAd(activity, adCode);
    }

    public void loadRewardAd(Activity activity, int adType, String adCode, String tag, String source) {
        // A negative adType means no ad, so nothing is cleared for it.
        if (adType >= 0) {
            AdLoader.clearAd(activity, adCode);
        }
    }

    public void loadInterstitial(Activity activity, String adId, String adCode, String tag, String source) {
        AdLoader.fetchAd(activity, adId);
    }

    /** 视频开始播放后关闭预加载的广告 */
    public void closeAd(Activity activity) {
        AdLoader.dismissAd(activity);
    }

    public void release(Activity activity) {
        AdLoader.hideAd(activity);
    }

    public void showRewardAd(Activity activity, int adType, String adCode, String tag, String source, Runnable onGranted,
                             AdCallbacks.VideoCallback videoCallback, AdCallbacks.SplashCallback adCallback) {
        // Always passes autoClose as true; requestAndShow lets the caller choose.
        showRewardVideo(activity, adType, adCode, tag, source, true, onGranted, videoCallback, adCallback);
    }

    public void requestAndShow(Activity activity, int adType, String adCode, String tag, String source, boolean autoClose,
                               Runnable onGranted, AdCallbacks.VideoCallback videoCallback, AdCallbacks.SplashCallback adCallback) {
        showRewardVideo(activity, adType, adCode, tag, source, autoClose, onGranted, videoCallback, adCallback);
    }

    /**
     * 播放激励视频。adType < 0（无广告）时不播视频：有 onGranted 则直接发放，否则以 adCallback.onReady(true) 通知。
     */
    public void showRewardVideo(Activity activity, int adType, String adCode, String tag, String source, boolean autoClose,
                                Runnable onGranted, AdCallbacks.VideoCallback videoCallback, AdCallbacks.SplashCallback adCallback) {
        if (adType < 0) {
            if (onGranted != null) {
                onGranted.run();
            } else if (adCallback != null) {
                // onResponse(true, null) comes before onReady(true), and the callback is used only
                // when onGranted is null; with neither set, the call does nothing.
                adCallback.onResponse(true, null);
                adCallback.onReady(true);
            }
            return;
        }
        PopupBuilder builder = new PopupBuilder(activity).setTitles(adCode, tag, source).setAutoClose(autoClose);
        // Only the video callback reaches the splash service; onGranted and adCallback are not
        // used on this path.
        ServiceManager.getSplashService().showRewardVideo(builder, videoCallback);
    }
}
