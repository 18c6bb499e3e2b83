/*
 * Abstracts HTTP calls. Synchronous GET and POST return the response body as a String, while
 * asynchronous GET, POST and PUT report through a RequestCallback.
 */
package app.device2;

import org.json.JSONObject;

public interface Transport {
    String getSync(String url, JSONObject params);
    void getAsync(String url, JSONObject params, RequestCallback callback);
    String postSync(String url, String payload);
    void postAsync(String url, String payload, RequestCallback callback);
    void putAsync(String url, String payload, RequestCallback callback);
}
