/*
 * Splash ad listener with empty default methods, so subclasses override only the show, finish or
 * load-failure events they need.
 */
package callbacks;

/**
 * 开屏广告监听：展示，以及结束时的结果码（SplashAdManager.finish）
 */
public abstract class AppManager {

    public void onAdShow(String adCode, String campaignId, String creativeId) {
    }

    public void onFinish(int code) {
    }

    public void onLoadFailed(String sspId, String posId, String error) {
    }
}
