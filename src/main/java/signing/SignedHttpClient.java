package signing;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 云 API 3.0 请求:服务端已算好 TC3 签名,这里带上签名头把请求体 POST 到 https://host/,返回响应正文。
 */
public class SignedHttpClient {

    public static String signedRequest(String host, String payload, String charset, String action, String region,
                                       String version, String timestamp, String authorization) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("https://" + host + "/").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", authorization);
        connection.setRequestProperty("Content-Type", "application/json; charset=" + charset.toLowerCase());
        connection.setRequestProperty("X-TC-Action", action);
        connection.setRequestProperty("X-TC-Timestamp", timestamp);
        connection.setRequestProperty("X-TC-Version", version);
        connection.setRequestProperty("X-TC-Region", region);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(payload.getBytes(charset));
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; in != null && (n = in.read(buffer)) != -1; ) {
            result.write(buffer, 0, n);
        }
        connection.disconnect();
        return result.toString(charset);
    }
}
