/*
 * Declares parse and provides fromJson, shared by the parsers here. fromJson reads the text once
 * with org.json to detect error_code, then again with Gson into the target type.
 */
package parser;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

import identify.error.IdentifyError;

/**
 * 识别接口返回的 JSON 解析器。接口出错时返回 {error_code, error_msg}，解析为 {@link IdentifyError} 抛出。
 */
public interface ResultParser<T> {

    T parse(String json) throws IdentifyError;

    static <T> T fromJson(String json, Class<T> type) throws IdentifyError {
        try {
            JSONObject object = new JSONObject(json);
            // Any error_code key counts as an error, even one whose value is 0.
            if (object.has("error_code")) {
                throw new IdentifyError(object.optInt("error_code"), object.optString("error_msg"));
            }
            return new Gson().fromJson(json, type);
        } catch (JSONException | JsonSyntaxException e) {
            // Syntax errors from either library become IdentifyError with code -1 and the
            // exception message.
            throw new IdentifyError(-1, String.valueOf(e.getMessage()));
        }
    }
}
