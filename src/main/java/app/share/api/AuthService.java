package app.share.api;

import android.app.Activity;

/**
 * 认证服务接口
 * <p>
 *  1. 提供签名验证能力（verifyAuth）
 * </p>
 */
public interface AuthService extends BaseService {

    /**
     * Signature checks go through verifyAuth. getName is redeclared from BaseService.
     */
    @Override
    String getName();


    /**
     * 验证签名是否有效
     *
     * @param method 请求方法
     * @param path 请求路径
     * @param timestamp 时间戳
     * @param nonce 随机数
     * @param signature 签名值
     * @return true 表示验证通过
     */
    boolean verifyAuth(String method, String path, long timestamp, long nonce, String signature);


    void authorize(Activity activity, String authType, PayService.PayCallback callback);

    void bind(Activity activity, int bindType, PayService.PayCallback callback);
}
