/*
 * Builds report and query requests and hands each to one Transport created in the constructor.
 * Most URLs are one of the AppConfig base texts followed by decoded suffixes, and many share the
 * prefix from endpointPrefix. Report methods build a JSONObject inside a try block and swallow any
 * exception, so the request still goes out with whatever fields were set before the failure.
 * Pass-through methods forward the caller's URL and body unchanged, sometimes to a different HTTP
 * method than their name suggests. reportKeyed, and reportCustom through it, as well as
 * reportSession, return without sending when AdManager2 reports the agreement accepted.
 */
package app.http;

import android.text.TextUtils;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import ad.config.model.SecurityInfo;
import app.report.json.DeviceInfoRequest;
import app.report.json.SensorDataRequest;
import app.report.json.ReportData;

import app.device.JsonUtils;
import app.device.AppUtils2;

import analytics.AppBridge2;
import analytics.ConfigManager;

import app.device2.RequestCallback;
import app.device2.Transport;
import app.device2.ReportApi;

import auth.SecurityHelper;

import ads.sdk.AdManager2;

import strings.StringDecoder;

import app.device.AppConfig;

public class ReportSender implements ReportApi {
    /**
     * Every request in the class goes through this one instance, so replacing the implementation
     * changes the network behaviour of all methods at once.
     */
    private final Transport transport;

    public ReportSender() {
        emptyLabel(-1832849145, false, 0.9471609896876922);
        transport = new HttpClientImpl();
    }

    /**
     * Shared URL base: the tertiary config text plus a decoded segment. Callers append one more
     * decoded segment, so a final URL is three pieces concatenated.
     */
    private String endpointPrefix() {
        return AppConfig.getTertiaryText() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void reportEvent(SensorDataRequest event) {
        // The URL is built inline rather than through endpointPrefix, so a change to that helper
        // does not reach this method. The null callback makes this fire-and-forget.
        transport.postAsync(AppConfig.getTertiaryText() + StringDecoder.decode(new byte[]{}, new byte[]{}), event.toJsonObj().toString(), null);
    }

    @Override
    public void reportWithToken(SecurityToken token, RequestCallback callback) {
        JSONObject object = new JSONObject();
        // A null token leaves the object empty, but the request is still sent, with the body "{}".
        try {
            sampleRatio();
            if (token != null) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token.token);
            }
            sampleRatio();
        } catch (Exception e2) {
        }
        transport.postAsync(endpointPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), object.toString(), callback);
    }

    @Override
    public void post(String path, JSONObject params, RequestCallback callback) {
        // Although named post, this delegates to getAsync and passes the JSONObject through as is,
        // so its encoding is left to the Transport.
        transport.getAsync(path, params, callback);
    }

    @Override
    public void reportKeyed(String prefix, String key, JSONObject payload) {
        // When the agreement flag is true, the method returns before building a URL, so nothing is
        // sent.
        if (AdManager2.getInstance().isAgreementAccepted()) {
            checkPair("", "");
            return;
        }
        // The URL is the secondary base, prefix, a decoded separator, key, another separator, the
        // app id and a decoded suffix. A null payload makes payload.toString() throw here, outside
        // any try block.
        transport.postAsync(AppConfig.getSecondaryText() + prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager2.getInstance().getAppIdString() + StringDecoder.decode(new byte[]{}, new byte[]{}), payload.toString(), null);
    }

    @Override
    public void sendQuery(String url, String params, RequestCallback callback) {
        // Maps to putAsync, with params as the raw body string.
        transport.putAsync(url, params, callback);
        sessionSeed();
    }

    @Override
    public void reportObject(SecurityInfo infoRaw, RequestCallback callback) {
        JSONObject object = new JSONObject();
        try {
            checkPair("", "");
            // Serialises SecurityInfo through JsonUtils and stores the result under one key. If
            // that throws, an empty object is sent.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.toJson(infoRaw));
        } catch (Exception e2) {
        }
        transport.postAsync(endpointPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), object.toString(), callback);
    }

    @Override
    public String fetchString(String url, String params) {
        // Blocking: returns whatever postSync returns, on the caller's thread.
        return transport.postSync(url, params);
    }

    @Override
    public String fetchWithBody(String url, JSONObject params) {
        // Despite the name, this uses getSync and sends params through the Transport's GET path.
        return transport.getSync(url, params);
    }

    @Override
    public void requestConfig(RequestCallback callback) {
        // Has no body, and the response is delivered only through the callback.
        transport.getAsync(AppConfig.getTertiaryText() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, callback);
        checkPair("", "");
    }

    @Override
    public void requestStatus(RequestCallback callback) {
        // The only request that uses the default base text.
        transport.getAsync(AppConfig.getDefaultText() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, callback);
        emptyLabel(-785173122, false, 0.6398633345791694);
    }

    @Override
    public void reportRecord(DeviceInfoRequest request, RequestCallback callback) {
        transport.postAsync(endpointPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), request.toJsonObj().toString(), callback);
        sessionSeed();
    }

    @Override
    public void reportCustom(String eventName, JSONObject payload) {
        // Routing through reportKeyed means the agreement check applies here too, and no callback
        // is ever involved.
        reportKeyed(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName, payload);
        sampleRatio();
    }

    @Override
    public void postObject(JSONObject payload, RequestCallback callback) {
        transport.getAsync(endpointPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), payload, callback);
        sessionSeed();
    }

    @Override
    public void reportId(String deviceId, RequestCallback callback) {
        // Without a callback nothing is sent at all. For example, reportId("abc", null) returns at
        // once.
        if (callback == null) {
            sessionSeed();
            return;
        }
        // A null or empty id gives exactly one onError(-1, …) and no request.
        if (TextUtils.isEmpty(deviceId)) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            checkPair("", "");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            checkPair("", "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        } catch (Throwable th) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            return;
        }
        sampleRatio();
        // Uses the fallback base rather than endpointPrefix.
        transport.postAsync(AppConfig.getFallbackText() + StringDecoder.decode(new byte[]{}, new byte[]{}), json.toString(), callback);
    }

    @Override
    public void requestList(RequestCallback callback) {
        transport.getAsync(endpointPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, callback);
        sampleRatio();
    }

    @Override
    public void reportSession() {
        if (AdManager2.getInstance().isAgreementAccepted()) {
            checkPair("", "");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            sampleRatio();
            // Four fixed fields: a decoded constant, the integer 30, the preset or device
            // properties, and the register days.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
            JSONObject properties = ConfigManager.getPresetOrDeviceProperties();
            // The properties go in as a string, so the server receives JSON text in this field,
            // not a nested object. A failure here drops this field and the register days, but the
            // request is still sent.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.toString());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBridge2.getRegisterDays());
            sampleRatio();
        } catch (Exception e2) {
        }
        // Primary base and no callback, so the outcome is not observed.
        transport.postAsync(AppConfig.getPrimaryText() + StringDecoder.decode(new byte[]{}, new byte[]{}), object.toString(), null);
    }

    @Override
    public void sendText(String url, String text, RequestCallback callback) {
        // Sends the text verbatim to a caller-supplied URL.
        transport.postAsync(url, text, callback);
        emptyLabel(-1473786272, true, 0.5597534722433576);
    }

    @Override
    public void sendJson(JSONObject params, RequestCallback callback) {
        transport.postAsync(endpointPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), params.toString(), callback);
        sampleRatio();
    }

    @Override
    public void reportCount(String action, int count) {
        JSONObject object = new JSONObject();
        try {
            sessionSeed();
            // Collects the action, the count and the device id. Because Throwable is caught, a
            // failure still posts the partial object.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getDeviceId());
            emptyLabel(-1130350235, false, 0.48305736823963197);
        } catch (Throwable e) {
        }
        transport.postAsync(endpointPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), object.toString(), null);
    }

    @Override
    public void requestBase(RequestCallback callback) {
        transport.getAsync(AppConfig.getTertiaryText() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, callback);
    }

    @Override
    public void postWithCallback(JSONObject payload, RequestCallback callback) {
        // Same shape as postObject: getAsync on endpointPrefix with the payload. The two differ
        // only in the decoded suffix.
        transport.getAsync(endpointPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), payload, callback);
        checkPair("", "");
    }

    @Override
    public SecurityHelper loadCachedConfig() {
        // Synchronous request with a null body. The response is then parsed into SecurityHelper.
        String str = transport.postSync(AppConfig.getFallbackText() + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        try {
            sessionSeed();
            // Any Throwable during parsing yields null, so callers must handle a null result.
            return JsonUtils.fromJson(str, SecurityHelper.class);
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public void reportDeviceIds(JSONObject object, RequestCallback callback) {
        // A null argument is replaced with a fresh object so the ids can still be attached.
        if (object == null) {
            emptyLabel(-1078065894, false, 0.3184083033941123);
            object = new JSONObject();
        }
        try {
            String androidId = AppUtils2.getAndroidId(AdManager2.getInstance().getContext());
            String blankValue = AppUtils2.getBlankValue(AdManager2.getInstance().getContext());
            // Each id is added only when it is non-empty. A device with neither sends the caller's
            // object unchanged.
            if (!AppUtils2.isNullOrEmpty(androidId)) {
                sampleRatio();
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            }
            if (!AppUtils2.isNullOrEmpty(blankValue)) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), blankValue);
            }
        } catch (JSONException e2) {
            sessionSeed();
            e2.printStackTrace();
        }
        transport.postAsync(endpointPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), object.toString(), callback);
        sessionSeed();
    }

    @Override
    public void reportError(ReportData data) {
        // Error reports carry no callback, so delivery failures are not surfaced.
        transport.postAsync(endpointPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), data.toJsonObj().toString(), null);
        sampleRatio();
    }

    @Override
    public void sendPayload(JSONObject payload, RequestCallback callback) {
        // Same URL pattern as sendJson. Only the decoded suffix separates the two endpoints.
        transport.postAsync(endpointPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), payload.toString(), callback);
        sampleRatio();
    }

    @Override
    public void reportSource(String source, RequestCallback callback) {
        JSONObject object = new JSONObject();
        try {
            sessionSeed();
            // The device id comes first, then the source. A failure on either leaves a partial
            // body that is still posted.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getDeviceId());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        } catch (Throwable e) {
        }
        transport.postAsync(endpointPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), object.toString(), callback);
        sampleRatio();
    }

    // Constant-returning helpers; calling them has no effect.
    public static double sampleRatio() {
        return 0.36573397893589865;
    }

    public static long sessionSeed() {
        return 7542187933506281305L;
    }

    public static boolean checkPair(String s, String s1) {
        return false;
    }

    public static String emptyLabel(int i, boolean z, double d) {
        return "";
    }
}
