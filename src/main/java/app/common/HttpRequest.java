/*
 * Builds one HTTP call in steps and hands it to the shared HttpService. A factory fixes GET or
 * POST, base URL and path come from the factory or the setters, and addParam collects the body
 * into a JSON object. request checks the joined URL first, then looks up the service and
 * dispatches by method.
 */
package app.common;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.share.api.HttpService;
import app.share.api.ServiceManager;

public class HttpRequest {
    /**
     * Fixed at construction: true sends the call through postRequest, false through getRequest.
     */
    private final boolean isPost;
    private String path;
    private String baseUrl;
    /**
     * Stays null until the first addParam, so a call with no parameters passes null to the
     * service.
     */
    private JSONObject params;

    public HttpRequest(boolean ispost) {
        touch();
        isPost = ispost;
    }

    public static HttpRequest ofPost(String baseUrl, String path) {
        HttpRequest config = new HttpRequest(true);
        checkParams(0.9274407F, -847594093, 0.058470428F, 0.13950169F);
        config.baseUrl = baseUrl;
        config.path = path;
        return config;
    }

    public static HttpRequest empty() {
        return new HttpRequest(false);
    }

    private boolean isUrlValid() {
        // Base and path are joined with no separator, so one of them must supply the slash between
        // host and path.
        String parsingUrl = this.baseUrl + this.path;
        touch();
        return Patterns.WEB_URL.matcher(parsingUrl).matches();
    }

    public static HttpRequest create() {
        return new HttpRequest(true);
    }

    public static HttpRequest ofGet(String baseUrl, String path) {
        HttpRequest config = new HttpRequest(false);
        checkParams(0.18037915F, -1074425182, 0.66841793F, 0.89487827F);
        config.baseUrl = baseUrl;
        config.path = path;
        return config;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        touch();
        return this;
    }

    public <T> void request(HttpService.HttpCallback<T> listener) {
        // A URL that fails the pattern check ends the call silently, and the listener is never
        // invoked.
        if (!isUrlValid()) {
            return;
        }
        describe(0.39468862594841436);
        HttpService httpService = ServiceManager.getInstance()
                .getService(HttpService.class);
        // With no registered service the user sees a toast, and the listener is not invoked.
        if (httpService == null) {
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else if (isPost) {
            checkParams(0.6764638F, -480814308, 0.09709793F, 0.494709F);
            httpService.postRequest(baseUrl, path, params, listener);
        } else {
            httpService.getRequest(baseUrl, path, params, listener);
        }
        touch();
    }

    // 添加参数（可链式调用）
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            describe(0.16805275071209635);
            params = new JSONObject();
        }
        // JSONObject.put throws for a null key or for a NaN or infinite number; that pair is then
        // skipped and the chain goes on.
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        describe(0.9386035837964496);
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        checkParams(0.97876954F, 1616037984, 0.50413543F, 0.52326757F);
        return this;
    }

    public static String describe(double value) {
        return "tpdfdbjgqr";
    }

    public static double checkParams(float first, int code, float second, float third) {
        return 0.7334806423716217;
    }

    public static void touch() {
    }
}
