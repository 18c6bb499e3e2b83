/*
 * Handles auth requests by delegating to whatever PayService the ServiceManager returns, looked up
 * on every call: authorize goes to its refundOrder with the auth type, bind to its startPay with
 * the bind type.
 */
package app.sdk;

import android.app.Activity;

import app.share.api.AuthService;
import app.share.api.AuthServiceHelper;
import app.share.api.PayService;
import app.share.api.ServiceManager;

/**
 * 授权与绑定:由登录管理(注册为 {@link PayService} 的 LoginManager)按类型完成;没有验签服务,签名一律不通过
 */
public class AuthServiceImpl implements AuthService {

    @Override
    public String getName() {
        return AuthServiceHelper.interfaceName(this);
    }

    @Override
    public String getVersion() {
        // The version is the empty string, not null.
        return "";
    }

    @Override
    public boolean verifyAuth(String method, String path, long timestamp, long nonce, String signature) {
        return false;
    }

    @Override
    public void authorize(Activity activity, String authType, PayService.PayCallback callback) {
        ServiceManager.getPayService().refundOrder(activity, authType, callback);
    }

    @Override
    public void bind(Activity activity, int bindType, PayService.PayCallback callback) {
        ServiceManager.getPayService().startPay(activity, bindType, callback);
    }
}
