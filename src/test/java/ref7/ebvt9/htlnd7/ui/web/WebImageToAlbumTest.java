/*
 * Runs an HTTP server on the loopback address that serves an 8x8 PNG, and registers
 * MediaStoreProvider under the "media" authority so that album inserts land in cache files. The
 * first test saves through the WebActivity page bridge, polls until the save's toast appears, and
 * then checks the row and the file. The second test serves a 404 with a long body straight to
 * AlbumImageSaver and checks that the saver lets the server finish.
 */
package ref7.ebvt9.htlnd7.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.media.download.AlbumImageSaver;
import app.webad.WebAdBridge;
import ref7.ebvt9.htlnd7.ui.web.WebActivity;

/** A web page saves a picture from a server on this machine into the album, through the page bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebImageToAlbumTest {

    /** The system media store, as far as an album save uses it: rows with a file each. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * These lists are static so the test can read what the provider saw; rows and files share
         * indices, and startServer clears both before each test.
         */
        static final List<ContentValues> rows = new ArrayList<>();
        static final List<File> files = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(new ContentValues(values));
            // Each insert gets its own cache file, and the returned id is the new row count, so
            // the first insert yields id 1.
            files.add(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album-" + rows.size()));
            return ContentUris.withAppendedId(uri, rows.size());
        }

        /**
         * Ids start at 1, so id n maps to files index n-1; an id that was never inserted throws
         * IndexOutOfBoundsException.
         */
        private File file(Uri uri) {
            return files.get((int) ContentUris.parseId(uri) - 1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            // Only a single _data column holding the file path is returned, whatever projection or
            // selection is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{file(uri).getAbsolutePath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // MODE_CREATE is added so that opening for writing works before the file exists on
            // disk.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
        }
    }

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An all-transparent 8x8 bitmap compressed at quality 100 gives the body served at
        // /pic.png.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        // Port 0 lets the system pick a free port, which base then reads from the bound address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pic.png", ex -> {
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        MediaStoreProvider.rows.clear();
        MediaStoreProvider.files.clear();
        // Registering under "media" sends the app's media store calls for this test to this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void pageSavesAPictureIntoTheAlbum() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("ext_webView_from_url", "file:///android_asset/index.html");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        WebAdBridge bridge = (WebAdBridge) shadowOf((WebView) activity.getWebView().getView()).getJavascriptInterface("DRQFQ");

        bridge.saveNetMedia(true, base + "/pic.png", "pic");
        // The save completes off the main thread, so the loop sleeps and drains the main looper up
        // to 100 times (about 5 s) until a toast shows.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // one picture row in the album (DCIM), written as a JPEG, and the user is told
        assertEquals(1, MediaStoreProvider.rows.size());
        assertTrue(MediaStoreProvider.rows.get(0).getAsString("relative_path").startsWith("DCIM"));
        // A non-empty file shows the bytes went through openFile and not just into a row.
        assertTrue(MediaStoreProvider.files.get(0).length() > 0);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aRefusedPictureLetsGoOfItsConnection() throws Exception {
        // the server can end its long error body only once the saver reads it or hangs up
        CountDownLatch ended = new CountDownLatch(1);
        server.createContext("/gone.png", ex -> {
            // Length 0 means a chunked body of unknown size; 1000 writes of 64 KiB (about 64 MiB)
            // cannot all fit in socket buffers, so the handler blocks unless the client reads or
            // closes.
            ex.sendResponseHeaders(404, 0);
            try (OutputStream os = ex.getResponseBody()) {
                for (int i = 0; i < 1000; i++) os.write(new byte[1 << 16]);
            } catch (java.io.IOException hungUp) {
            }
            ended.countDown();
        });
        // The await passes only if, within ten seconds, the saver reads the error body to the end
        // or drops the connection.
        AlbumImageSaver.saveImage(RuntimeEnvironment.getApplication(), base + "/gone.png", null, null);
        assertTrue(ended.await(10, TimeUnit.SECONDS));
    }
}
