/*
 * Session contract for logging in, fetching, refreshing and posting user data as JSON, registering
 * and logging out; results arrive asynchronously through AuthCallback with a UserCoinInfo, and
 * login failures through PairCallback.
 */
package app.ad.sdk;

import org.json.JSONObject;

import ad.config.model.UserCoinInfo;

public interface UserSession {
    void loginWith(PairCallback provider);

    void fetchUser(String session, AuthCallback callback);

    void postData(String path, JSONObject body, AuthCallback callback);

    void refreshUser(AuthCallback callback);

    void register(String string, String string2);

    void logout();

    UserCoinInfo getUser();


    interface AuthCallback {
        void onSuccess(UserCoinInfo userCoinInfo, String string);

        void onError(String string);
    }


    interface PairCallback {
        void onFailure(String key, String reason);
    }

}
