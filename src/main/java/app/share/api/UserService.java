package app.share.api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import login.LoginCallback;

/**
 * 用户服务接口
 * 用户信息管理、与账户中心互动和vip权益等
 */
public interface UserService extends BaseService {

    /**
     * 获取当前用户信息
     * @return UserInfo 用户信息
     */
    app.url.SettingNavigator getUserInfo();

    /**
     * 是否已登录
     */
    boolean isLoggedIn();

    /**
     * 是否是VIP用户
     */
    boolean isVip();

    /**
     * 获取用户昵称
     */
    String getNickname();

    /**
     * 更新用户资料
     */
    void updateProfile(String nickname, String avatarUrl, String bio);

    /**
     * 设置登录回调
     */
    void setLoginCallback(LoginCallback callback);

    /**
     * 观察用户状态变化
     *
     * @param lifecycleOwner 生命周期所有者
     */
    void observeUser(LifecycleOwner lifecycleOwner);

    /**
     * Balance is a double, while getCoins returns an int count.
     */
    double getBalance();

    /**
     * 设置用户状态
     * @param status 状态值
     * @param reason 状态变更原因
     */
    void setUserStatus(int status, String reason);

    @Override
    String getName();

    /**
     * Returns the login state as a LoginCallback. This is the same type that observeMoney
     * delivers to its observer.
     */
    LoginCallback getLoginState();

    boolean isRealNameVerified();

    /**
     * 观察登录状态变化
     *
     * @param lifecycleOwner 生命周期所有者
     * @param observer 观察者
     */
    void observeMoney(LifecycleOwner lifecycleOwner, Observer<? super LoginCallback> observer);

    /**
     * getUserToken and getUserId expose the current account's identifiers.
     */
    String getUserToken();
    long getUserId();

    /**
     * 获取用户等级
     */
    int getUserLevel();

    /**
     * 获取用户金币数量
     */
    int getCoins();


    void updateUserInfo(LoginCallback loginCallback);

    void showMessage(int type, String message);

    int getCoinCount();

    int getCount();

    double getTotalAmount();

    int getAmount();

    void removeListener(LifecycleOwner lifecycleOwner);
}
