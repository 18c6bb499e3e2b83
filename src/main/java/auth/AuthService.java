/*
 * Process-wide singleton that forwards login, authorization and authorization by id to one shared
 * authFlow instance. It passes the activity, identifier, auth type and callback unchanged, and
 * results arrive through the given LoadCallback.
 */
package auth;

import android.app.Activity;

import app.auth.AlipayAuthFlow;
import sdk.ad.AdLoader;

/**
 * 登录/授权服务:交给工程里的授权流程 AlipayAuthFlow(登录 loadAd、授权 loadFeed、按 id 校验 showAd)
 */
public class AuthService {
    private static final AuthService INSTANCE = new AuthService();
    private final AlipayAuthFlow authFlow = new AlipayAuthFlow();

    public static AuthService getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity, String appId, int authType, AdLoader.LoadCallback callback) {
        authFlow.loadAd(activity, appId, authType, callback);
    }

    public void authorize(Activity activity, String appId, int authType, AdLoader.LoadCallback callback) {
        authFlow.loadFeed(activity, appId, authType, callback);
    }

    public void authorizeById(Activity activity, String id, int authType, AdLoader.LoadCallback callback) {
        authFlow.showAd(activity, id, authType, callback);
    }
}
