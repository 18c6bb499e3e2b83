/*
 * Single-method contract for sending a named event with optional details.
 */
package app.share.api;

import org.json.JSONObject;

/**
 * 事件上报：事件名、错误信息、附加数据(可为 null)
 */
public interface ReportService {
    void report(String event, String error, JSONObject extra);
}
