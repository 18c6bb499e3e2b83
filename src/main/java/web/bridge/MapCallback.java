/*
 * Callback that takes a string-keyed map, used both for invoke results and for bridge replies and
 * handler results.
 */
package web.bridge;

import java.util.Map;

public interface MapCallback {
    void call(Map<String, Object> data);
}
