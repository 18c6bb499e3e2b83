/*
 * Runs MediaDownloader against a local HttpServer. A full download must be written to disk and its
 * path handed back. A closed port and a body cut short must both end in onCancel. Port 0 lets the
 * system pick a free port, and base keeps the resulting address for the tests' URLs.
 */
package app.media.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import callback.AuthCallback;

/** Saving a web video into the app's own folder, from a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class MediaDownloaderTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 picks any free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/clip.mp4", ex -> {
            byte[] bytes = "video-bytes".getBytes(StandardCharsets.UTF_8);
            // The declared length equals the body, so the transfer is complete.
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Starts a download with the name "clip" and the flag true, then waits up to 100 rounds of 50
     * ms (about 5 s) for either callback. It returns null inside the reference if neither callback
     * came.
     */
    private AtomicReference<String> download(String url) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        new MediaDownloader(RuntimeEnvironment.getApplication()).download(url, "clip", true, new AuthCallback<String>() {
            @Override
            public void onSuccess(ArrayList<String> files) {
                // Keeps the first path handed back.
                result.set(files.get(0));
            }

            @Override
            public void onCancel() {
                // A cancel is recorded as "cancelled" so it can be told apart from a path.
                result.set("cancelled");
            }
        });
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void privateDownloadIsWrittenAndHandedBack() throws Exception {
        String path = download(base + "/clip.mp4").get();
        assertEquals("video-bytes", new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void unreachableServerCancels() throws Exception {
        // The port is read before stopping, so the URL points at a port no longer listening.
        int port = server.getAddress().getPort();
        server.stop(0);
        assertEquals("cancelled", download("http://127.0.0.1:" + port + "/clip.mp4").get());
    }

    @Test
    public void downloadCutOffMidTransferCancels() throws Exception {
        server.createContext("/cut.mp4", ex -> {
            // The response declares 100 bytes, but only 5 are sent before the exchange closes, so
            // the body ends early.
            ex.sendResponseHeaders(200, 100);
            ex.getResponseBody().write("video".getBytes(StandardCharsets.UTF_8));
            ex.getResponseBody().flush();
            ex.close();
        });
        assertEquals("cancelled", download(base + "/cut.mp4").get());
    }
}
