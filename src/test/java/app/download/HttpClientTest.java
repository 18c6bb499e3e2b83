/*
 * Runs a JDK HttpServer on a loopback port and checks HttpClient's GET, query-parameter and
 * multipart upload calls against it. Each request gets a StringLoader whose callbacks write a
 * single string into an AtomicReference. await polls that reference while idling the main looper,
 * so callbacks posted there get delivered. A fake MediaStore provider checks how FileDownloader
 * picks a free file name.
 */
package app.download;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/** The download helper against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    /**
     * Created before and stopped after each test. base holds the http address with whichever port
     * the system gave.
     */
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/doc.txt", ex -> reply(ex, 200, "converted text"));
        server.createContext("/missing", ex -> reply(ex, 404, "no such file"));
        // Replies with the count of &-separated pairs in the raw query, then the decoded query. An
        // escaped ampersand therefore keeps the count at 1: the value "salt & pepper" gives "1
        // q=salt & pepper".
        server.createContext("/search", ex -> reply(ex, 200, ex.getRequestURI().getRawQuery().split("&").length
                + " " + URLDecoder.decode(ex.getRequestURI().getRawQuery(), "UTF-8")));
        server.createContext("/upload", ex -> {
            // The leading CRLF lets the first boundary line match the "\r\n--" + boundary split
            // too. parts[0] is then the empty preamble and the last part is the closing "--" tail,
            // so the loop skips both.
            String body = "\r\n" + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String[] parts = body.split("\r\n--" + HttpClient2.getBoundary());
            StringBuilder files = new StringBuilder();
            for (int i = 1; i < parts.length - 1; i++) {
                // A part's content starts after the blank line ending its headers, 4 characters
                // past CRLF CRLF. Two files holding "one" and "two" give "one;two;".
                files.append(parts[i].substring(parts[i].indexOf("\r\n\r\n") + 4)).append(';');
            }
            reply(ex, 200, files.toString());
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void reply(com.sun.net.httpserver.HttpExchange ex, int code, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The length is the UTF-8 byte count, so non-ASCII bodies are not cut short.
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** What the loader hands back for the path: its body and whether on the main thread, or its error. */
    private String get(String path) throws InterruptedException {
        return await(loader -> HttpClient.getUrl(base + path, loader));
    }

    private String await(Consumer<AsyncLoader> request) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        request.accept(new AsyncLoader.StringLoader() {
            @Override
            public void onSuccess(String text) {
                // Records whether onSuccess ran on the main looper; every expected success string
                // ends in ":true".
                result.set("ok:" + text.trim() + ":" + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void onError(int code, String message) {
                // Trimming keeps trailing whitespace in the server's body out of the compared
                // text.
                result.set("error:" + code + ":" + message.trim());
            }
        });
        // At most 100 rounds of 50 ms, about five seconds, after which the result is null. Each
        // round idles the main looper, because a callback posted there runs only when the test
        // idles it.
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void getDeliversTheBodyOnTheMainThread() throws Exception {
        assertEquals("ok:converted text:true", get("/doc.txt"));
    }

    @Test
    public void failedRequestGoesToOnError() throws Exception {
        // the status and the server's error body reach onError
        assertEquals("error:404:no such file", get("/missing"));
    }

    @Test
    public void queryValuesWithSpacesAndAmpersandsArriveWhole() throws Exception {
        // The value holds a space and an ampersand. Arriving as one whole pair shows that both
        // were encoded.
        assertEquals("ok:1 q=salt & pepper:true",
                await(loader -> HttpClient.getWithParams(base + "/search", Collections.singletonMap("q", "salt & pepper"), null, loader)));
    }

    @Test
    public void twoUploadedFilesArriveAsTwoParts() throws Exception {
        File first = File.createTempFile("first", ".txt");
        File second = File.createTempFile("second", ".txt");
        Files.write(first.toPath(), "one".getBytes(StandardCharsets.UTF_8));
        Files.write(second.toPath(), "two".getBytes(StandardCharsets.UTF_8));
        // Two files must come back as two parts, in the order they were listed.
        assertEquals("ok:one;two;:true",
                await(loader -> HttpClient.uploadFilesSimple(base + "/upload", Arrays.asList(first, second), "file", "text/plain", loader)));
    }

    /** Downloads already holds a file named "notes"; every other name is free. */
    public static class Downloads extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Treats the second selection argument as the name being checked. A row of nulls for
         * "notes" marks it as taken; an empty cursor means free.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if ("notes".equals(args[1])) cursor.addRow(new Object[projection.length]);
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    @Test
    public void aTakenNameWithoutADotGetsACounter() {
        // Registers the fake provider under the MediaStore authority, so the downloader's queries
        // reach it.
        Robolectric.setupContentProvider(Downloads.class, MediaStore.AUTHORITY);
        AsyncLoader.FileDownloader downloader = new AsyncLoader.FileDownloader(RuntimeEnvironment.getApplication(), "Download", "notes") {
            @Override
            public void onSuccess(String path) {
            }

            @Override
            public void onError(int code, String message) {
            }
        };
        // "notes" is taken and has no dot to split off an extension, so the counter goes at the
        // end, giving "notes(1)".
        assertEquals("notes(1)", downloader.uniqueName("Download/", "notes", 0));
    }
}
