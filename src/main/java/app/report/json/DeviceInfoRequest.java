/*
 * Builds a device and app report by adding fields to the inherited jsObj, which already holds the
 * default locale's country and language from the JsonRequest constructor. toJsonObj takes the
 * context from the AdManager2 singleton and adds build, screen, package, identifier and
 * stored-preference values. It then lets NetworkInfoHelper, AppInfoHelper and, conditionally,
 * DeviceInspector write their own fields into the same object. Entries from ext are merged without
 * overwriting, and a serialized properties object is added last, so oaid and ext must be set
 * before toJsonObj is called.
 */
package app.report.json;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import static strings.StringDecoder.decodeToString;

import app.device.DeviceInspector;
import app.device.ScreenUtils2;
import app.device.JsonUtils;
import app.device.NetworkInfoHelper;
import app.device.AppInfoHelper;
import app.device.AppUtils2;
import app.device.PreferenceStore;

import analytics.ConfigManager;

import ads.sdk.AdManager2;

public class DeviceInfoRequest extends JsonRequest {

    private Map<String, Object> ext;

    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    @Override
    public JSONObject toJsonObj() {
        try {

            Context context = AdManager2.getInstance().getContext();
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), AppUtils2.getBlankValue(context));
            // Numbers are turned into strings by concatenation, so an SDK level of 30 is stored as
            // "30"; the screen sizes below are stored the same way.
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), "" + ScreenUtils2.getScreenHeight(context));
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), "" + ScreenUtils2.getScreenWidth(context));
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), AppUtils2.getAndroidId(context));
            // With Android's org.json, putting a null value removes the key, so an unset oaid
            // leaves this field out.
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), getOaid());
            // A preference that was never stored is reported as 0.
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), PreferenceStore.getInt(context, decodeToString(new byte[]{}, new byte[]{}), 0));
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), PreferenceStore.getInt(context, decodeToString(new byte[]{}, new byte[]{}), 0));
            NetworkInfoHelper.addLinkProperties(context, jsObj);

            AppInfoHelper.addInstallInfo(context, jsObj);

            // The user agent is optional; a failing WebView must not stop the report
            try {
                WebView webView = new WebView(context);
                WebSettings webSettings = webView.getSettings();
                jsObj.put(decodeToString(new byte[]{}, new byte[]{}), webSettings.getUserAgentString());
                // The WebView exists only to read its default user agent and is released once the
                // value is copied.
                webView.destroy();
            } catch (Throwable th) {

            }

            // The extra device details are gathered only when the AdManager2 device id is not in
            // the asset list.
            if (!AppUtils2.isInAssetList(context, AdManager2.getInstance().getDeviceId())) {
                DeviceInspector.fillDeviceInfo(context, jsObj);
            }

            // Keys already written above take precedence, so an ext entry whose key matches an
            // existing field is dropped.
            if (ext != null) {
                for (Map.Entry<String, Object> map : ext.entrySet()) {
                    if (!jsObj.has(map.getKey())) {
                        jsObj.put(map.getKey(), map.getValue());
                    }
                }
            }

            String channel2 = "";
            // The platform tag, version code and session key (or "" when blank) are added to the
            // properties object, which is sent as one JSON string instead of a nested object.
            JSONObject jsonObject = ConfigManager.getPresetOrDeviceProperties();
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), AdManager2.getInstance().getPlatformTag());
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), AdManager2.getInstance().getVersionCode());
            String channel = AdManager2.getInstance().sdkConfig.getSessionKey();
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(channel) ? channel2 : channel);
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), jsonObject.toString());

        } catch (Throwable th) {
            // The first failure ends the filling, so every field after the failing step is missing
            // from the returned object.
            th.printStackTrace();
        }
        // The same jsObj is returned each time, so a second call overwrites the same keys.
        return jsObj;
    }

}
