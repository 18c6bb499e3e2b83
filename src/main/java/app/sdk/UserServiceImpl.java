/*
 * Serves user queries for the shared service layer from the wallet view model, account manager and
 * VIP manager, and keeps the latest login result in a LiveData. That result is written by
 * updateUserInfo or setLoginCallback and read by getLoginState, getUserToken and getUserId;
 * observers attach through observeMoney and detach through removeListener.
 */
package app.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import app.base.common.core.AccountManager;
import app.history.VipManager;
import app.share.api.UserService;
import app.share.api.UserServiceHelper;
import app.url.SettingNavigator;
import app.url.WalletViewModel;
import login.LoginCallback;

/**
 * 用户服务:资料与金币、现金取自 {@link WalletViewModel},登录用户信息(服务端 ext)由 updateUserInfo 保存并通知观察者
 */
public class UserServiceImpl implements UserService {

    /**
     * Starts empty, so getLoginState and getUserToken return null and getUserId returns 0 until a
     * result is set.
     */
    private final MutableLiveData<LoginCallback> loginState = new MutableLiveData<>();

    @Override
    public SettingNavigator getUserInfo() {
        // May be null before the wallet has user info; the callers below check for that.
        return WalletViewModel.getInstance().getUserInfo();
    }

    @Override
    public boolean isLoggedIn() {
        return AccountManager.getInstance().isLoggedIn();
    }

    @Override
    public boolean isVip() {
        return VipManager.getInstance().isVipValid();
    }

    @Override
    public String getNickname() {
        SettingNavigator userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.nickname;
    }

    @Override
    public void updateProfile(String nickname, String avatarUrl, String bio) {
        // Writes nickname and avatar into the wallet's user info object in place; bio is not
        // stored, and nothing happens when there is no user info.
        SettingNavigator userInfo = getUserInfo();
        if (userInfo != null) {
            userInfo.nickname = nickname;
            userInfo.icon = avatarUrl;
        }
    }

    @Override
    public void setLoginCallback(LoginCallback callback) {
        updateUserInfo(callback);
    }

    @Override
    public void observeUser(LifecycleOwner lifecycleOwner) {
        // Only triggers a fetch of the ext data; the lifecycle owner is not used.
        WalletViewModel.getInstance().fetchExt();
    }

    @Override
    public double getBalance() {
        return WalletViewModel.getInstance().getCash();
    }

    @Override
    public void setUserStatus(int status, String reason) {
    }

    @Override
    public String getName() {
        return UserServiceHelper.interfaceName(this);
    }

    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public LoginCallback getLoginState() {
        // LiveData.getValue gives the latest value set, or null before any.
        return loginState.getValue();
    }

    @Override
    public boolean isRealNameVerified() {
        return false;
    }

    @Override
    public void observeMoney(LifecycleOwner lifecycleOwner, Observer<? super LoginCallback> observer) {
        // LiveData delivers only while the owner is at least started, and drops the observer when
        // the owner is destroyed.
        loginState.observe(lifecycleOwner, observer);
    }

    @Override
    public String getUserToken() {
        LoginCallback state = getLoginState();
        return state == null ? null : state.token;
    }

    @Override
    public long getUserId() {
        LoginCallback state = getLoginState();
        try {
            // A missing or non-numeric uid yields 0: uid "42" gives 42, while "abc" throws
            // NumberFormatException and returns 0.
            return state == null || state.uid == null ? 0 : Long.parseLong(state.uid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int getUserLevel() {
        return 0;
    }

    @Override
    public int getCoins() {
        return WalletViewModel.getInstance().getCoin();
    }

    @Override
    public void updateUserInfo(LoginCallback loginCallback) {
        // setValue must run on the main thread, where LiveData checks it, and active observers
        // then receive the new value.
        loginState.setValue(loginCallback);
    }

    @Override
    public void showMessage(int type, String message) {
        ToastUtils.showShort(message);
    }

    /**
     * getCoinCount, getCount and getAmount all return the wallet coin count.
     */
    @Override
    public int getCoinCount() {
        return getCoins();
    }

    @Override
    public int getCount() {
        return getCoins();
    }

    @Override
    public double getTotalAmount() {
        // Same cash value as getBalance.
        return getBalance();
    }

    @Override
    public int getAmount() {
        return getCoins();
    }

    @Override
    public void removeListener(LifecycleOwner lifecycleOwner) {
        // Removes every observer that was attached with this owner.
        loginState.removeObservers(lifecycleOwner);
    }
}
