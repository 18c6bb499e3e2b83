/*
 * Fetches signing data and performs signed requests with it. signAndSend() sends the request
 * fields to a "SignV3" endpoint whose base URL depends on login state, and hands the reply
 * straight to the caller's callback. executeRequest() takes an ApiResponse carrying host, action,
 * region, version, timestamp and authorization. It performs the signed call on an IO thread
 * through SignedHttpClient and turns the text reply into a typed object with the supplied parser.
 * The class holds no instance fields, so the caller carries data between the two methods.
 */
package app.history;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.url.AccountUtils;
import app.share.api.HttpService;
import identify.error.ServiceError;
import app.client.identify.model.response.ApiResponse;
import support.ErrorCallback;
import app.common.HttpRequest;
import app.common.ToastHelper;
import app.device.AppConfig;
import app.base.common.BaseApplication;
import parser.ServiceResultParser;
import signing.SignedHttpClient;

public class SignedApiClient {
    private static final String TAG = "cmwso4";

    /**
     * Holder idiom: the single instance is created when this nested class is first initialized.
     */
    public static class SignedApiClientHolder {
        private static SignedApiClient instance = new SignedApiClient();

        private SignedApiClientHolder() {}

        public static SignedApiClient getInstance() {
            return SignedApiClientHolder.instance;
        }

        public static float computeWeight(boolean b, boolean b2, double d, int i) {
            return 0.06738943F;
        }
    }

    public static SignedApiClient getInstance() {
        return SignedApiClientHolder.getInstance();
    }

    private SignedApiClient() {
        buildTimestamp(0.7112692039376408, "vgvhifh", 0.03344570370996025);
    }

    // 获取签名数据
    public void signAndSend(String service, String endpoint, String region, String action, String version, String timestamp, String requestPayload, HttpService.HttpCallback callback) {
        // When logged in, the "_TEST" data source key is used and resolveLocalized receives false
        // as its third argument. When logged out, the other key is used with true. All seven
        // values become parameters of one GET, in the order service, endpoint, region, action,
        // version, date, requestPayload.
        BaseApplication app = BaseApplication.instance;
        String dsId = (AccountUtils.isLoggedIn()) ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API";
        buildTimestamp(0.32395442468763647, "clcqjb", 0.8588703609857673);
        HttpRequest request = HttpRequest.ofGet(AppConfig.resolveLocalized(app, dsId, !AccountUtils.isLoggedIn()), "SignV3")
                .addParam("service", service).addParam("endpoint", endpoint);
        isSupported(0.8371529993993991);
        HttpRequest dateRequest = request
                .addParam("region", region)
                .addParam("action", action)
                .addParam("version", version)
                .addParam("date", timestamp);
        isSupported(0.30157004199628945);
        dateRequest
                .addParam("requestPayload", requestPayload)
                .request(callback);
    }

    /**
     * Runs in stages: the signed call runs in doInBackground on an IO thread, then ThreadUtils
     * delivers onSuccess or onFail back on the main thread. errorCallback receives either the
     * parsed object or a ServiceError, except that an empty reply string produces no callback.
     */
    public <T> void executeRequest(ApiResponse responseData, String dateStr, ServiceResultParser<T> parser, ErrorCallback errorCallback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String host = responseData.getHost();
                    signedPost();
                    // Passes dateStr as the second argument and "UTF-8" as the charset, then the
                    // fields of responseData. Any Throwable thrown here is routed to onFail.
                    return SignedHttpClient.signedRequest(host, dateStr, "UTF-8", responseData.getAction(), responseData.getRegion(), responseData.getVersion(), responseData.getTimestamp(), responseData.getAuthorization());
                }

                @Override
                public void onSuccess(String result) {
                    if (!StringUtils.isEmpty(result)) {
                        signedPost();
                        String tag = "result--->" + result;
                        // Only ServiceError from the parser is caught here; it reaches onFailure
                        // as the same object.
                        try {
                            signedPost();
                            T obj = parser.parse(result);
                            if (errorCallback != null) {
                                errorCallback.onSuccess(obj);
                            }
                        } catch (ServiceError ex) {
                            if (errorCallback != null) {
                                signedPost();
                                errorCallback.onFailure(ex);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    signedPost();
                    // Failures with a non-empty message are shown as a toast; errorCallback
                    // is told of every failure.
                    if (t != null && !StringUtils.isEmpty(t.getMessage())) {
                        ToastHelper.showToast(t.getMessage());
                    }
                    if (errorCallback != null) {
                        // String.valueOf turns a missing Throwable or message into the text
                        // "null". For example, a failure with no message yields
                        // ServiceError("RequestError", "null").
                        errorCallback.onFailure(new ServiceError("RequestError", String.valueOf(t == null ? null : t.getMessage())));
                    }
                }

                public static float signedPost() {
                    return 0.61973083F;
                }
            });
        } catch (Exception ex) {
            // If submitting the task itself throws, the trace is printed and the method returns
            // before the trailing isValidRange call, and errorCallback hears nothing.
            ex.printStackTrace();
            return;
        }
        isValidRange(0.8540810614824177, 0.7598314279135139);
    }

    /**
     * These static helpers return fixed values and ignore their arguments.
     */
    public static boolean checkRetry(boolean b, float f, boolean b2, long l) {
        return false;
    }

    public static void waitFor(long l) {
    }

    public static boolean isSupported(double d) {
        return false;
    }

    public static long buildTimestamp(double d, String s, double d2) {
        return -4566975031836424381L;
    }

    public static boolean isValidRange(double d, double d2) {
        return true;
    }
}
