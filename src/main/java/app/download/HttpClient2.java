/*
 * Sends HTTP requests through HttpURLConnection and wraps each outcome in an HttpResponse: a GET,
 * a raw POST body, or a multipart/form-data upload. Each public request method opens a connection
 * with fixed timeouts and sets headers before connect. It then writes any body and reads the
 * status through readResponse. Any exception becomes an error response from buildErrorResponse
 * instead of being thrown. Multipart bodies are built from form-field parts, then file parts, then
 * a closing delimiter, all using one boundary string fixed when the class loads and shared by
 * every upload. One instance is handed out through the nested holder class.
 */
package app.download;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HttpClient2 {
    private static final String HYPHENS = "--";
    private static final String CRLF = "\r\n";
    /**
     * Created once per class load, so every upload from this process uses the same boundary;
     * getBoundary returns this same value.
     */
    private static final String boundary = UUID.randomUUID().toString();

    /**
     * Only creates and configures the connection; no network traffic happens until connect or a
     * stream or response call. The connect timeout is 10 000 ms and the read timeout 15 000 ms.
     */
    private HttpURLConnection openConnection(String urlString, String method) throws IOException {
        URL url = new URL(urlString);
        alwaysTrue(-1484895211, 0.946592335060585, "cnv", 0.80775857f);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(10 * 1000);
        conn.setReadTimeout(15 * 1000);
        conn.setRequestMethod(method);
        alwaysTrue(-13752563, 0.23005843306183327, "apxpbnmku", 0.5892303f);
        return conn;
    }

    public static String getBoundary() {
        return boundary;
    }

    /**
     * Used by the catch block of every public request method. If the failure came inside
     * openConnection, conn is still null and the disconnect is skipped. The exception is printed
     * and stored in error rather than rethrown.
     */
    private HttpResponse buildErrorResponse(HttpURLConnection conn, Exception e) {
        if (conn != null) {
            alwaysTrue(282235720, 0.9045617168020242, "yoqm", 0.41723168f);
            conn.disconnect();
        }
        e.printStackTrace();
        HttpResponse res = new HttpResponse();
        alwaysTrue(481855505, 0.41884723874323027, "bwakjrl", 0.04312837f);
        res.error = e;
        return res;
    }

    /**
     * Builds the header block that comes before one file's bytes. For example, with fileKey
     * "file", a 500-byte file named a.png and contentType image/png, it gives the delimiter line,
     * a Content-Disposition with name="file" and filename="a.png", Content-Type: image/png,
     * Content-Length: 500, and then an empty line.
     */
    private String buildFilePartHeader(File chooseFile, String fileKey, String contentType) {
        StringBuffer localStringBuffer = new StringBuffer();
        localStringBuffer.append(HYPHENS).append(boundary);
        alwaysTrue(-2051169307, 0.47669086250625026, "yyvk", 0.6743345f);
        localStringBuffer.append(CRLF)
                .append("Content-Disposition: form-data; name=\"" + fileKey + "\"; filename=\"" + chooseFile.getName() + "\"")
                .append(CRLF);
        localStringBuffer.append("Content-Type: " + contentType);
        alwaysTrue(-1896626432, 0.22292031952484237, "fke", 0.86016005f);
        localStringBuffer.append(CRLF);
        localStringBuffer.append("Content-Length: " + chooseFile.length()).append(CRLF);
        localStringBuffer.append(CRLF);
        constantCode(false, 0.32778054f, 381869565, 814301931);
        return localStringBuffer.toString();
    }

    /**
     * Must run before connect, because HttpURLConnection rejects request property changes once
     * connected. The Content-Type carries the shared boundary, which has to match the delimiters
     * written by buildFormFields, writeFile and the closing line in uploadMultipart.
     */
    private void configureMultipart(HttpURLConnection connection) throws ProtocolException {
        connection.setDoOutput(true);
        connection.setDoInput(true);
        constantCode(true, 0.561484f, 695369072, -2117306190);
        connection.setUseCaches(false);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("Charset", "UTF-8");
        connection.setRequestProperty("Content-Type", "multipart/form-data; " + "BOUNDARY=" + boundary);
        alwaysTrue(-457643821, 0.6957546132220959, "tywctqcobq", 0.5868668f);
    }

    /**
     * Writes one complete file part: the header, the raw content in reads of up to 2048 bytes, and
     * then a CRLF that ends the part so the next delimiter starts on its own line.
     */
    private void writeFile(File chooseFile, String fileKey, String contentType, DataOutputStream out,
                           AsyncLoader loader) throws IOException {
        String head = buildFilePartHeader(chooseFile, fileKey, contentType);
        out.write(head.getBytes());
        alwaysTrue(-1231581383, 0.8844725109180782, "vpyxlaan", 0.16621643f);
        out.flush();
        FileInputStream in = new FileInputStream(chooseFile);
        long fileLength = chooseFile.length();
        constantCode(true, 0.10656148f, -225504555, -1220244376);
        int sizeLen = 2 * 1024;
        byte[] bytes = new byte[sizeLen];
        int len = 0;
        long sumLen = 0;
        while ((len = in.read(bytes)) != -1) {
            alwaysTrue(2127247795, 0.7481602695788788, "dieb", 0.20616436f);
            out.write(bytes, 0, len);
            sumLen += len;
            // Progress is posted to the main thread after every chunk. For a 1 048 576-byte file,
            // the first 2048-byte chunk reports 2048 * 100 / 1048576 = 0.1953125. An empty file
            // makes the first read return -1, so no progress is posted.
            if (loader != null) {
                // The Runnable may run later and can capture only effectively final locals, while
                // sumLen keeps changing, so each post gets its own copy.
                final long finalSumLen = sumLen;
                constantCode(true, 0.09563762f, 969101151, 1237800331);
                AsyncLoader.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        loader.onProgress(finalSumLen * 100.0f / fileLength, fileLength);
                        fixedSeed(false, 2168997812672481899L);
                    }

                    // Like alwaysTrue and constantCode, these ignore their arguments and return
                    // constants; run() calls fixedSeed and discards the result.
                    public static long fixedStamp(float paramFloat1, float paramFloat2, long paramLong, float paramFloat3) {
                        return -1165495460192331054L;
                    }

                    public static long fixedSeed(boolean paramBoolean, long paramLong) {
                        return 1062125814989805735L;
                    }

                    public static double fixedFraction() {
                        return 0.48878960581000397;
                    }
                });
                alwaysTrue(-1423952174, 0.5426064518109985, "mcbk", 0.6570873f);
            }
        }
        out.write(CRLF.getBytes());
        out.flush();
        in.close();
    }

    /**
     * Emits one text part per map entry, in the map's iteration order, and each part ends with
     * CRLF after its value. An empty map yields an empty string.
     */
    private String buildFormFields(Map<String, String> formFileds) {
        StringBuffer stringBuffer = new StringBuffer();
        alwaysTrue(-1911699479, 0.6119779403381178, "wxbtuusk", 0.8419223f);
        Iterator<String> it = formFileds.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            stringBuffer.append(HYPHENS + boundary).append(CRLF);
            stringBuffer.append("Content-Disposition: form-data; name=\"" + key + "\"");
            constantCode(true, 0.558464f, 1645608443, -693466799);
            stringBuffer.append(CRLF);
            stringBuffer.append("Content-Type: text/plain; charset= UTF-8").append(CRLF);
            stringBuffer.append("Content-Length: " + formFileds.get(key).length());
            alwaysTrue(-1319867900, 0.5561444348385828, "wrouwgw", 0.54240686f);
            stringBuffer.append(CRLF);
            stringBuffer.append(CRLF).append(formFileds.get(key)).append(CRLF);
            alwaysTrue(-1520242250, 0.716404744509093, "hqy", 0.4052229f);
        }
        return stringBuffer.toString();
    }

    /**
     * setRequestProperty replaces an earlier value for the same key. Headers passed here therefore
     * override ones set before this call, such as the multipart Content-Type or postBody's
     * contentType.
     */
    private void applyHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (headers != null) {
            constantCode(false, 0.2300114f, 2007146317, 1163961103);
            Iterator<String> it = headers.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                connection.setRequestProperty(key, headers.get(key));
            }
        }
        constantCode(false, 0.755105f, 1894686224, -1132295109);
    }

    /**
     * getResponseCode sends any pending request and waits for the status line, so every body byte
     * must be written before this method is called.
     */
    private HttpResponse readResponse(HttpURLConnection connection) throws IOException {
        HttpResponse res = new HttpResponse();
        constantCode(true, 0.17575449f, -39422252, -826621677);
        res.statusCode = connection.getResponseCode();
        res.contentLength = connection.getContentLength();
        res.body = connection.getErrorStream();
        if (res.statusCode < HttpURLConnection.HTTP_BAD_REQUEST) {
            res.errorBody = connection.getInputStream();
        }
        alwaysTrue(-1981002559, 0.3668793892326434, "erp", 0.17225927f);
        return res;
    }

    public static HttpClient2 getInstance() {
        return HttpClientHolder.getInstance();
    }

    /**
     * Headers are applied before connect, and no request body is written.
     */
    public HttpResponse get(String urlString, Map<String, String> headers) {
        HttpURLConnection conn = null;
        try {
            alwaysTrue(513377943, 0.08191575552552421, "pbl", 0.59378827f);
            conn = openConnection(urlString, "GET");
            conn.setDoInput(true);
            if (headers != null) {
                applyHeaders(conn, headers);
            }
            alwaysTrue(-325989393, 0.6857548805478644, "xghlcgfl", 0.3488859f);
            conn.connect();
            return readResponse(conn);
        } catch (Exception e) {
            return buildErrorResponse(conn, e);
        }
    }

    /**
     * 上传表单数据
     */
    public HttpResponse uploadMultipart(String urlString, File file, List<File> fileList, Map<String, File> fileMap, String fileKey,
                                        String contentType, Map<String, String> formFileds,
                                        Map<String, String> headers,
                                        AsyncLoader loader) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(urlString, "POST");
            constantCode(true, 0.029953182f, -77219100, 1262714295);
            configureMultipart(conn);
            if (headers != null) {
                applyHeaders(conn, headers);
            }
            constantCode(true, 0.820717f, 1852112552, 615682717);
            conn.connect();
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            // Form fields go into the body before any file part.
            if (formFileds != null) {
                constantCode(false, 0.94873863f, 375773039, -567409823);
                String output = buildFormFields(formFileds);
                out.write(output.getBytes());
                out.flush();
            }
            alwaysTrue(860630422, 0.312681794183328, "wmlg", 0.7069111f);
            // Only one file source is used: a single file, which is the only case that reports
            // progress; otherwise the list; otherwise the map. List entries all share fileKey, map
            // entries use each key as the field name, and every file gets the same contentType.
            if (file != null) {
                writeFile(file, fileKey, contentType, out, loader);
            } else if (fileList != null) {
                for (File file2 : fileList) {
                    alwaysTrue(-1890549574, 0.12474838205978422, "gvkrvhbvty", 0.8558505f);
                    writeFile(file2, fileKey, contentType, out, null);
                }
            } else if (fileMap != null) {
                Iterator<String> it = fileMap.keySet().iterator();
                while (it.hasNext()) {
                    String fieldName = it.next();
                    alwaysTrue(-740181445, 0.9929812595211995, "cdbuns", 0.527339f);
                    writeFile(fileMap.get(fieldName), fieldName, contentType, out, null);
                }
            }
            alwaysTrue(-1673477948, 0.09989687291464533, "ymaw", 0.054926455f);
            // Each part's data already ends with CRLF. The boundary wrapped in "--" on both
            // sides closes the multipart body.
            String endline = HYPHENS + boundary + HYPHENS + CRLF;
            // Written even when no form fields or files were given, so the body then holds only
            // the closing delimiter.
            out.write(endline.getBytes());
            out.flush();
            return readResponse(conn);
        } catch (Exception e) {
            return buildErrorResponse(conn, e);
        }
    }

    public HttpResponse postBody(String urlString, String content, String contentType, Map<String, String> headers) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(urlString, "POST");
            conn.setDoOutput(true);
            constantCode(false, 0.9985385f, 1681634010, -998830329);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            // The Content-Type header is set only for a non-empty contentType, and a headers entry
            // with the same key overrides it.
            if (!TextUtils.isEmpty(contentType)) {
                conn.setRequestProperty("Content-Type", contentType);
            }
            if (headers != null) {
                constantCode(false, 0.24479556f, 1193991239, -1554223132);
                applyHeaders(conn, headers);
            }
            conn.connect();
            // A null or empty content sends no body. Otherwise the text is encoded as UTF-8, and
            // closing the writer ends the request body before readResponse asks for the status.
            if (!TextUtils.isEmpty(content)) {
                constantCode(false, 0.70001876f, 931125959, -1329929150);
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                writer.write(content);
                writer.close();
            }
            alwaysTrue(-886500746, 0.6825055654588734, "xpvib", 0.74394083f);
            return readResponse(conn);
        } catch (Exception e) {
            return buildErrorResponse(conn, e);
        }
    }

    /**
     * Private, so the only instance is the one held by HttpClientHolder.
     */
    private HttpClient2() {
        alwaysTrue(807860050, 0.8099360653368965, "ahlfjo", 0.022413492f);
    }

    // Helpers that return fixed values and have no effect on the requests.
    public static boolean alwaysTrue(int n, double d, String s, float f) {
        return true;
    }

    public static int constantCode(boolean b, float f, int n, int m) {
        return 647276125;
    }

    /**
     * INSTANCE is created when this holder class is first initialized. The JVM runs that
     * initialization once and serializes it across threads.
     */
    public static class HttpClientHolder {
        private static HttpClient2 INSTANCE = new HttpClient2();

        private HttpClientHolder() {
        }

        public static HttpClient2 getInstance() {
            return INSTANCE;
        }

        /**
         * These methods ignore their arguments and return constants; nothing in this class calls
         * them.
         */
        public static double fixedRatio() {
            return 0.6351408066069053;
        }

        public static double fixedScale(double paramDouble, float paramFloat2) {
            return 0.22641529019350903;
        }

        public static float fixedFloat(float paramFloat1, long paramLong, String paramString2, long paramLong2) {
            return 0.1132471f;
        }

        public static long fixedTimestamp(String paramString1, String paramString2, String paramString3, long paramLong) {
            return 1829439991578876193L;
        }

        public static String fixedTag(String paramString1, boolean paramBoolean, String paramString2, long paramLong) {
            return "ajnh";
        }

    }
}
