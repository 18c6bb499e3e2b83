/*
 * Every method here, init included, has an empty body. Calls through this delegate return at once,
 * and the callback passed to showAd is never called.
 */
package protocol;

import android.app.Activity;

import app.ad.sdk.UserSession;
import app.base.common.model.UserInfo;
import app.config4.AdDelegate;

/**
 * ProviderRegistry 默认的 {@link AdDelegate};应用启动时 init。
 * 没有可预加载或展示的内容:各方法不做事
 */
public class DefaultAdDelegate implements AdDelegate {

    /** 初始化：不需要预先加载的内容 */
    public static void init() {
    }

    @Override
    public void showAd(UserSession.AuthCallback callback, String sceneId) {
    }

    @Override
    public void preload(Activity activity, boolean immediate) {
    }

    @Override
    public void loadAd(Activity activity, String channel) {
    }

    @Override
    public void onAdResult(UserInfo userInfo) {
    }
}
