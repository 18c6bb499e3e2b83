/*
 * Receives ConfigCache's config object, which may be null after a failed fetch.
 */
package app.config2;

import org.json.JSONObject;

public interface ConfigCallback {

    void onResult(JSONObject config);
}
