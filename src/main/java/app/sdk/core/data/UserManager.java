/*
 * Process-wide singleton holding one UserInfo object, with logout forwarded to AccountManager.
 * Nothing in this class writes the UserInfo fields, so its getters return null.
 */
package app.sdk.core.data;

import android.content.Context;

import app.base.common.core.AccountManager;

/**
 * 当前用户:登录状态由 {@link AccountManager} 保管;未登录时用户信息各项为空
 */
public class UserManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final UserManager instance = new UserManager();
    private final UserInfo userInfo = new UserInfo();

    public static UserManager getInstance() {
        return instance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void logout(Context context, boolean z) {
        // Both arguments are passed on unchanged.
        AccountManager.getInstance().logout(context, z);
    }

    public static class UserInfo {
        private String userId;
        private String openId;
        private String inviteCode;

        public String getUserId() {
            return userId;
        }

        public String getOpenId() {
            return openId;
        }

        public String getInviteCode() {
            return inviteCode;
        }
    }
}
