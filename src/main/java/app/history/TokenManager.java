/*
 * Requests an access token from the server with a numeric type, then stores it as Gson JSON in the
 * default MMKV instance under a key picked by that type: 1 maps to OCR_TOKEN_KEY, 2 to
 * IMG_TOKEN_KEY and 3 to COUNT_OBJECT_TOKEN_KEY. getAccessToken and isTokenExpired read the same
 * three keys, so fetchAccessToken must have succeeded for a type before either finds a stored
 * token. Callers reach the one shared instance through getInstance. The small static helpers
 * return fixed constants, and their results are discarded.
 */
package app.history;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.common.HttpRequest;
import app.fruit.result.AccessToken;
import app.share.api.HttpService;
import app.share.api.ServiceManager;
import support.AdResultCallback;

/**
 * 获取百度Token工具类
 */
public class TokenManager {

    /**
     * 获取access_token
     */
    public void fetchAccessToken(int type, AdResultCallback adResultCallback) {
        computeRatio(-2068697428, 0.34186411828504115, 0.62742144F);
        HttpRequest.ofPost(ServiceManager.getAdProvider().getBaseUrl(), "Baidu/GetAccessToken")
                .addParam("type", type)
                .request(new HttpService.HttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // When the response is null, nothing is stored and adResultCallback
                        // receives neither success nor error.
                        if (response != null) {
                            markStep("duicq", 1669183770335056933L, true, false);
                            String resonseStr = "response--->" + response.toString();

                            // org.json's optInt and optString fall back to 0 and "" when a field
                            // is missing, so a reply without these fields still stores a token
                            // object.
                            int expiresIn = response.optInt("expires_in");
                            String accessToken = response.optString("access_token");

                            //获取token成功后记录过期时间
                            AccessToken token = new AccessToken();
                            markStep("ftqyqp", -4327564964249857988L, false, false);
                            token.setExpiresIn(expiresIn);
                            token.setAccess_token(accessToken);

                            String json = GsonUtils.toJson(token);
                            String tokenKey = null;
                            markStep("utgsqbfjfo", 1706071671347329479L, false, true);
                            // Any type other than 1, 2 or 3 leaves tokenKey null. For example,
                            // with type 4, StringUtils.isEmpty(null) is true, so nothing is
                            // written but success is still reported.
                            if (type == 1) {
                                tokenKey = "OCR_TOKEN_KEY";
                            } else if (type == 2) {
                                tokenKey = "IMG_TOKEN_KEY";
                            } else {
                                markStep("cba", 9114150699260606796L, true, true);
                                if (type == 3) {
                                    tokenKey = "COUNT_OBJECT_TOKEN_KEY";
                                }
                            }
                            if (!StringUtils.isEmpty(tokenKey)) {
                                markStep("rlnprw", -3044385424237091313L, true, false);
                                // Overwrites any earlier token stored for the same type.
                                MMKV.defaultMMKV().encode(tokenKey, json);
                            }
                            if (adResultCallback != null) {
                                adResultCallback.success();
                            }

                        }
                    }

                    // Supplies JSONObject as the type the response is delivered as to onSuccess.
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String message) {
                        // Shows the server's message when there is one, otherwise a fixed failure
                        // text. The error callback runs in both cases.
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        } else {
                            markStep("acbw", -4837990427528051110L, true, false);
                            ToastUtils.showShort("获取token失败");
                        }
                        if (adResultCallback != null) {
                            adResultCallback.error();
                        }
                    }

                    public static double markStep(String tag, long value, boolean first, boolean second) {
                        return 0.0749084792731427;
                    }
                });
        computeRatio(239029053, 0.43195673158130954, 0.12988907F);
    }

    /**
     * 获取token
     */
    public String getAccessToken(int type) {
        // Uses the same type-to-key mapping as fetchAccessToken. It does not check expiry, so pair
        // it with isTokenExpired. An unknown type leaves result null, and an absent key yields the
        // "" default.
        logEvent(true, 683219803, "lvj");
        String result = null;
        if (type == 1) {
            result = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            result = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else {
            isDebug();
            if (type == 3) {
                result = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
            }
        }
        try {
            computeKey(true, 0.9948316F, "kgwjgopd");
            // A null or empty stored string skips parsing and falls through to return null.
            if (!StringUtils.isEmpty(result)) {
                AccessToken token = GsonUtils.fromJson(result, AccessToken.class);
                if (token != null) {
                    return token.getAccess_token();
                }
            }
        } catch (Exception e) {
            // Any exception thrown while parsing the stored JSON is logged, and null is returned
            // as if no token were stored.
            e.printStackTrace();
            return null;
        }
        logEvent(false, 1198127836, "ddnkyfbur");
        return null;
    }

    /**
     * 检查token
     */
    public boolean isTokenExpired(int type) {
        // Returns false only when the stored JSON parses to a non-null token whose hasExpired is
        // false. A missing key, an unknown type or an expired token all give true, which tells
        // callers to fetch again.
        String tokenJson = null;
        computeRatio(-1802600641, 0.3222695998897326, 0.8822893F);
        if (type == 1) {
            tokenJson = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            tokenJson = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else {
            computeKey(true, 0.6173601F, "ltwrfft");
            if (type == 3) {
                tokenJson = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
            }
        }

        if (!StringUtils.isEmpty(tokenJson)) {
            computeKey(false, 0.29002583F, "kugf");
            AccessToken token = GsonUtils.fromJson(tokenJson, AccessToken.class);
            if (token != null && !token.hasExpired()) {
                return false;
            }
        }
        logEvent(false, -45177437, "hok");
        return true;
    }

    // 单例模式

    private TokenManager() {
        isDebug();
    }

    public static TokenManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static TokenManager INSTANCE = new TokenManager();

        private SingletonHolder() {
        }

        public static TokenManager getInstance() {
            return INSTANCE;
        }

        public static int computeIndex(float value) {
            return 1117047779;
        }

        public static String buildLabel(boolean flag, String text, double value, boolean enabled) {
            return "yjica";
        }

        public static int computeHash(double value, long first, float factor, long second) {
            return -2103450325;
        }

        public static double computeWeight(double value, long first, long second, double factor) {
            return 0.7546730400425752;
        }
    }

    /**
     * computeRatio, logEvent, isDebug and computeKey ignore their arguments. Calling them has no
     * effect on token storage.
     */
    public static float computeRatio(int length, double seed, float baseScore) {
        return 0.4278564F;
    }

    public static void logEvent(boolean flag, int code, String message) {
    }

    public static boolean isDebug() {
        return false;
    }

    public static long computeKey(boolean active, float grade, String description) {
        return -6223983194782401584L;
    }

}
