/*
 * Template for parsing a JSON request: execute throws exception c with code 402123 when the object
 * is null, and otherwise returns whatever the subclass's doParse returns.
 */
package app.request;

import com.vivo.mobilead.i.c;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonHandler extends Constants {

    public Object execute(JSONObject json) throws c, JSONException {
        if (json == null) {
            throw new c(402123, "\u6ca1\u6709\u8bf7\u6c42\u6570\u636e");
        } else {
            return doParse(json);
        }
    }

    public abstract Object doParse(JSONObject json) throws c, JSONException;
}
