/*
 * Gives a named call from the web page its data map and a callback to deliver the result.
 */
package web.bridge;

import java.util.Map;

/**
 * 处理网页按名称发来的调用,结果交给 callback
 */
public interface JsHandler {
    void handle(Map data, MapCallback callback) throws Throwable;
}
