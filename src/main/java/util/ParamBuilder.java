/*
 * Both methods give the same compact JSON object text built from the map; encode only delegates.
 */
package util;

import org.json.JSONObject;

import java.util.Map;

/**
 * 把参数表写成 JSON 请求体。
 */
public class ParamBuilder {

    public static String build(Map<String, String> params) {
        return new JSONObject(params).toString();
    }

    public static String encode(Map<String, String> params) {
        return build(params);
    }
}
