package util;

import java.lang.reflect.Type;

import com.google.gson.Gson;

/**
 * Gson parsing of a JSON text into the given type; null for null text.
 */
public final class JsonHelper {

    private static final Gson GSON = new Gson();

    private JsonHelper() {
    }

    public static <T> T fromJson(String json, Type type) {
        // Only null text maps to null. Malformed JSON still throws Gson's exception.
        return json == null ? null : GSON.fromJson(json, type);
    }
}
