/*
 * Wraps one named event for sending. toJsonObj builds the shared properties object of platform
 * tag, version code and session key. It fills in the sensorData keys that object lacks and stores
 * the result as a string next to the event name in jsObj. setSensorData and setEventName must be
 * called before toJsonObj for their values to appear.
 */
package app.report.json;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import static strings.StringDecoder.decodeToString;

import app.device.JsonUtils;

import analytics.ConfigManager;

import ads.sdk.AdManager2;

public class SensorDataRequest extends JsonRequest {

    private JSONObject sensorData;
    private String eventName;

    @Override
    public JSONObject toJsonObj() {
        try {
            String channel2 = "";
            JSONObject jsonObject = ConfigManager.getPresetOrDeviceProperties();
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), AdManager2.getInstance().getPlatformTag());
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), AdManager2.getInstance().getVersionCode());
            String channel = AdManager2.getInstance().sdkConfig.getSessionKey();
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(channel) ? channel2 : channel);
            // The properties already set win over sensorData, so a sensorData key equal to one of
            // them is ignored.
            jsonObject = writeToJson(jsonObject, sensorData);
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), jsonObject.toString());
            // With Android's org.json, a null eventName removes the key, so the event name is
            // absent when it was never set.
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), eventName);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsObj;
    }

    // Copies the keys of targetJson that currentJson does not have yet
    private JSONObject writeToJson(JSONObject currentJson, JSONObject targetJson) {
        // With no target, currentJson is returned unchanged.
        if (targetJson != null) {
            try {
                Iterator<String> keys = targetJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = targetJson.opt(key);
                    // Existing keys are skipped, so currentJson's own values are never
                    // overwritten.
                    if (currentJson.has(key)) {
                        continue;
                    }
                    currentJson.put(key, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return currentJson;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
}
