/*
 * Holds a few plain string and boolean fields together with an optional JSONObject payload. Every
 * setter returns the same instance so calls can be chained. put creates the payload the first time
 * it is used. The id getters and isStartupDialogDisabled read their values back out of that
 * payload, so they only see data stored through setJson or put.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRecord {
    private String name;
    private String message;
    /**
     * Null until setJson or put is called; each payload getter checks for null before reading it.
     */
    private JSONObject json;
    private String tag;
    private String title;
    private boolean visible;
    private String type;
    private boolean enabled;

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public JSONObject getJson() {
        return json;
    }

    public JsonRecord setJson(JSONObject json) {
        this.json = json;
        return this;
    }

    public JsonRecord setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public JsonRecord setMessage(String message) {
        this.message = message;
        return this;
    }

    public JsonRecord setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Creates the payload on the first call, so put works on a fresh record. A JSONException from
     * org.json, for example for a non-finite double, is printed and otherwise ignored, and the
     * entry is left unset.
     */
    public void put(String key, Object value) {
        if (json == null)
            json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getType() {
        return type;
    }

    public JsonRecord setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public JsonRecord setType(String type) {
        this.type = type;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }


    public JsonRecord setName(String name) {
        this.name = name;
        return this;
    }

    public JsonRecord setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Returns null when there is no payload or no "userId" key. org.json turns a non-string value
     * into text, so a stored 42 comes back as "42".
     */
    public String getUserId() {
        return json == null ? null : json.optString("userId", null);
    }

    public String getOrderId() {
        return json == null ? null : json.optString("orderId", null);
    }

    public String getAppId() {
        return json == null ? null : json.optString("appId", null);
    }

    /**
     * False when the payload is missing or the key is absent, because optBoolean falls back to
     * false.
     */
    public boolean isStartupDialogDisabled() {
        return json != null && json.optBoolean("startupDialogDisabled");
    }

}
