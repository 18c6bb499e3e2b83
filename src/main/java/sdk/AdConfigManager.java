/*
 * Account entry point with a fixed result. getUser always returns null, and refreshUser and login
 * call their failure callbacks at once, on the caller's thread, with an empty message. Null
 * callbacks are ignored. The mini-program launcher is only stored.
 */
package sdk;

import org.json.JSONObject;

import ad.config.model.UserCoinInfo;

/**
 * 账号服务(微信授权码登录、小程序跳转)。
 * 账号服务端的地址是隐藏字符串,登录走失败回调,不视为已登录。
 */
public class AdConfigManager {

    public interface LoginCallback {
        void onSuccess(UserCoinInfo coinInfo, String json);

        void onFailure(String message);
    }

    public interface MiniProgramLauncher {
        void launch(String userName, String path);
    }

    private MiniProgramLauncher miniProgramLauncher;

    public void setMiniProgramLauncher(MiniProgramLauncher launcher) {
        miniProgramLauncher = launcher;
    }

    /**
     * 当前登录用户;登录总是失败,故为 null(未登录)
     */
    public UserCoinInfo getUser() {
        return null;
    }

    /**
     * 重新拉取当前用户;账号服务端地址是隐藏字符串,走失败回调
     */
    public void refreshUser(app.ad.sdk.UserSession.AuthCallback callback) {
        if (callback != null) {
            // Fails at once, so the caller treats the user as not logged in.
            callback.onError("");
        }
    }

    public void login(String code, JSONObject params, LoginCallback callback) {
        if (callback != null) {
            // The code and params are not read. Each call ends in onFailure.
            callback.onFailure("");
        }
    }
}
