/*
 * Sends a TC3-signed POST whose signature the caller has already computed. The host, action,
 * region, version, timestamp and Authorization values go into the request's URL and headers, and
 * HttpClient.send writes the payload and returns the response body.
 */
package signing;

import java.net.HttpURLConnection;
import java.net.URL;

import util.HttpClient;

/**
 * 云 API 3.0 请求:服务端已算好 TC3 签名,这里带上签名头把请求体 POST 到 https://host/,返回响应正文。
 */
public class SignedHttpClient {

    public static String signedRequest(String host, String payload, String charset, String action, String region,
                                       String version, String timestamp, String authorization) throws Exception {
        // The path is always the root of the given host over HTTPS.
        HttpURLConnection connection = (HttpURLConnection) new URL("https://" + host + "/").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", authorization);
        // The charset is lower-cased, so "UTF-8" becomes "utf-8". A null charset throws a
        // NullPointerException here.
        connection.setRequestProperty("Content-Type", "application/json; charset=" + charset.toLowerCase());
        connection.setRequestProperty("X-TC-Action", action);
        connection.setRequestProperty("X-TC-Timestamp", timestamp);
        connection.setRequestProperty("X-TC-Version", version);
        connection.setRequestProperty("X-TC-Region", region);
        return HttpClient.send(connection, payload, charset);
    }
}
