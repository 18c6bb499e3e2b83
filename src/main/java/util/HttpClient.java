/*
 * POSTs text and returns the reply body. post fixes the form content type and postJson takes any
 * type; both open the connection and hand it to send, which writes the UTF-8 body and then reads
 * the reply.
 */
package util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 识别接口的 POST 请求：令牌作为 access_token 查询参数附在地址后，返回响应正文。
 */
public class HttpClient {

    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        return postJson(requestUrl, accessToken, "application/x-www-form-urlencoded", params);
    }

    public static String postJson(String requestUrl, String accessToken, String contentType, String params) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl + "?access_token=" + accessToken).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentType);
        return send(connection, params, "UTF-8");
    }

    /** 写出请求体，读回响应正文（错误码时读错误流）。 */
    public static String send(HttpURLConnection connection, String body, String charset) throws Exception {
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(charset));
        }
        // getResponseCode runs after the output stream is closed, so the whole body goes out
        // first; 4xx and 5xx replies are read back rather than thrown.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // in can be null when an error reply has no body; the loop then yields an empty string.
        for (int n; in != null && (n = in.read(buffer)) != -1; ) {
            result.write(buffer, 0, n);
        }
        connection.disconnect();
        return result.toString(charset);
    }
}
