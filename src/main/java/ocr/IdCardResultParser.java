/*
 * Checks for error_code first. It then builds IdCardInfo from six named fields of words_result and
 * the top-level words_result_num.
 */
package ocr;

import org.json.JSONException;
import org.json.JSONObject;

import app.fruit.result.IdCardInfo;
import identify.error.IdentifyError;
import parser.ResultParser;

/**
 * 身份证识别结果解析：words_result 中按字段名取 words
 */
public class IdCardResultParser implements ResultParser<IdCardInfo> {
    /** idCardSide: 请求的证件面（front 人像面）；解析不依赖它 */
    public IdCardResultParser(String idCardSide) {
    }

    @Override
    public IdCardInfo parse(String json) throws IdentifyError {
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("error_code")) {
                throw new IdentifyError(object.optInt("error_code"), object.optString("error_msg"));
            }
            JSONObject words = object.optJSONObject("words_result");
            if (words == null) {
                // A missing words_result becomes an empty object, so every field reads as an empty
                // string instead of failing.
                words = new JSONObject();
            }
            // Each field is looked up by its key in the response; a missing key yields an empty
            // string, and a missing count yields 0.
            return new IdCardInfo(word(words, "姓名"), word(words, "性别"), word(words, "民族"), word(words, "出生"),
                    word(words, "住址"), word(words, "公民身份号码"), object.optInt("words_result_num"));
        } catch (JSONException e) {
            // Only malformed JSON reaches this handler; error responses were already thrown above
            // and pass through unchanged.
            throw new IdentifyError(-1, String.valueOf(e.getMessage()));
        }
    }

    private static String word(JSONObject words, String key) {
        // A field that is absent or not an object gives an empty string, and so does a field
        // object without words.
        JSONObject field = words.optJSONObject(key);
        return field == null ? "" : field.optString("words");
    }
}
