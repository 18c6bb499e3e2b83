/*
 * Reads the Response object. It either throws ServiceError with the error's code and message, or
 * returns a CartoonResult built from the result URL.
 */
package info;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.identify.model.response.CartoonResult;
import identify.error.ServiceError;
import parser.ServiceResultParser;

/**
 * 解析人像变换接口响应 {Response:{ResultUrl, Error:{Code, Message}}}，有 Error 时抛出 {@link ServiceError}。
 */
public class CartoonResultParser implements ServiceResultParser<CartoonResult> {

    @Override
    public CartoonResult parse(String json) throws ServiceError {
        try {
            JSONObject response = new JSONObject(json).getJSONObject("Response");
            // An Error object takes priority over any ResultUrl that is also present.
            JSONObject error = response.optJSONObject("Error");
            if (error != null) {
                throw new ServiceError(error.optString("Code"), error.optString("Message"));
            }
            // A missing ResultUrl gives an empty string, not an error.
            return new CartoonResult(response.optString("ResultUrl"));
        } catch (JSONException e) {
            // Malformed JSON or a missing Response becomes a ServiceError with the code
            // ParseError.
            throw new ServiceError("ParseError", String.valueOf(e.getMessage()));
        }
    }
}
