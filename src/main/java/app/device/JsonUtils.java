/*
 * Wraps one shared Gson instance that uses MapTypeAdapter for Map<String, Object>. It converts to
 * and from JSON, returning null instead of throwing on failure.
 */
package app.device;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Map;

import app.json.MapTypeAdapter;

public class JsonUtils {
    /**
     * The adapter is registered for the exact Map<String, Object> type. It applies to that type
     * via fromJsonType and to fields declared with it, not to a raw Map passed to fromJson.
     */
    private static final Gson gson = new GsonBuilder()
        .registerTypeAdapter(
            new com.google.gson.reflect.TypeToken<Map<String, Object>>() {}.getType(),
            new MapTypeAdapter()
        )
        .create();

    public static String toJson(Object object) {
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // A null or empty json string makes Gson return null rather than throw.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJsonType(String json, Type clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isBlank(String value) {
        // trim strips only characters up to U+0020, so a string made of other whitespace counts as
        // not blank.
        return value == null || value.trim().length() == 0;
    }
}
