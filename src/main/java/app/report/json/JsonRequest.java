/*
 * Base for the report requests. Each instance owns one JSONObject, jsObj, seeded by the
 * constructor with the default locale's country and language. Subclasses add their own fields to
 * it in toJsonObj and return it. toGenernalJsonObj builds a separate object of app and SDK
 * identifiers taken from the AdManager2 singleton.
 */
package app.report.json;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import static strings.StringDecoder.decodeToString;

import app.device.JsonUtils;
import app.device.AppUtils2;

import ads.sdk.AdManager2;

public abstract class JsonRequest {

    /**
     * Public and created per instance, so the constructor's entries and a subclass's entries end
     * up in one object.
     */
    public JSONObject jsObj = new JSONObject();

    public JsonRequest() {
        // If either put fails, the exception is ignored and the object may start without the
        // locale fields.
        try {
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {

        }
    }

    private JSONObject toGenernalJsonObj() {
        // A fresh object, independent of jsObj, so building it never changes the request's own
        // fields.
        JSONObject jsonObject = new JSONObject();
        try {
            // Each blank value is replaced by "", so every key is present even when the singleton
            // has nothing to report.
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getToken2()) ? "" : AdManager2.getInstance().getToken2());
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getAppIdString()) ? "" : AdManager2.getInstance().getAppIdString());
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getChannel()) ? "" : AdManager2.getInstance().getChannel());
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppUtils2.getVersionName(AdManager2.getInstance().getContext())) ? "" : AppUtils2.getVersionName(AdManager2.getInstance().getContext()));
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), AdManager2.getInstance().getPlatformTag());

            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(AdManager2.getInstance().getCachedDeviceId()) ? AdManager2.getInstance().getCachedDeviceId() : "");
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {

        }
        return jsonObject;
    }

    /**
     * Implementations fill jsObj and return it.
     */
    public abstract JSONObject toJsonObj();
}
