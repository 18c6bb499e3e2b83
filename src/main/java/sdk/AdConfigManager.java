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

    public void login(String code, JSONObject params, LoginCallback callback) {
        if (callback != null) {
            callback.onFailure("");
        }
    }
}
