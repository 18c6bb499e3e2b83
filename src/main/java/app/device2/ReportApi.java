/*
 * Declares the reporting and config operations that EventDispatcher exposes through a
 * ReportSender. Most methods are fire-and-forget or deliver their outcome asynchronously through a
 * RequestCallback. fetchString and fetchWithBody instead return the response as a String directly.
 * loadCachedConfig returns a SecurityHelper without a callback. The payloads are JSON objects,
 * request models, a security token or plain strings, depending on the method.
 */
package app.device2;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

import ad.config.model.SecurityInfo;
import app.report.json.DeviceInfoRequest;
import app.report.json.SensorDataRequest;
import app.report.json.ReportData;
import auth.SecurityHelper;

public interface ReportApi {
    SecurityHelper loadCachedConfig();
    void requestConfig(final RequestCallback callback);

    void reportEvent(final SensorDataRequest builder);

    String fetchString(String url, String param);
    String fetchWithBody(String url, JSONObject body);
    void sendJson(JSONObject data,RequestCallback cb);
    void sendText(String requestUrl, String requestData,RequestCallback callback);
    void reportObject(SecurityInfo info, RequestCallback callback);
    void sendPayload(JSONObject payload,RequestCallback callback);
    void reportSource(String text, RequestCallback callback);
    void requestStatus(RequestCallback callback);
    void reportSession();

    void reportId(String imageId, RequestCallback callback);
    void reportCount(String key,int value);
    void reportCustom(String key,JSONObject params);

    void reportRecord(DeviceInfoRequest json, RequestCallback callback);

    void requestBase(RequestCallback callback);
    void requestList(RequestCallback callback);
    void reportDeviceIds(JSONObject params, RequestCallback callback);

    void sendQuery(String url,String data,RequestCallback callback);
    void reportError(ReportData reportData);

    void postWithCallback(JSONObject jsonObject, RequestCallback callback);

    void reportWithToken(SecurityToken token, RequestCallback callback);

    void post(String host, JSONObject data, RequestCallback callback);

    void reportKeyed(String s, String key, JSONObject event);

    void postObject(JSONObject report, RequestCallback callback);
}
