/*
 * Checks ConfigManager.compress, which reports through a PictureListener callback rather than a
 * return value. The helper passes a listener that stores the outcome in two fields. It then pumps
 * the main looper until one of them is set, so each test can read the outcome synchronously.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Random;

import util.ConfigManager;

/** The compression the recognition screens run before an upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private File result;
    /**
     * Set only by the listener, so both staying null means compress has not reported yet.
     */
    private Throwable error;

    /**
     * Without noise the bitmap stays all zero pixels and compresses to a tiny file; noise keeps
     * the JPEG large.
     */
    private File writeJpeg(String name, int width, int height, boolean noise) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (noise) {
            int[] pixels = new int[width * height];
            // The fixed seed gives the same pixels, and so the same file size, on every run.
            Random random = new Random(1);
            for (int i = 0; i < pixels.length; i++) {
                // Alpha is forced to 0xFF so each pixel is opaque; nextInt keeps the colour below
                // 0xFFFFFF.
                pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private void compress(File source, String dir) throws Exception {
        // The naming function ignores the source path, so every output is named pic.jpg.
        ConfigManager.compress(context, source, dir, new ConfigManager.PictureListener() {
            @Override
            public void onSuccess(File file) {
                result = file;
            }

            @Override
            public void error(Throwable e) {
                error = e;
            }
        }, sourcePath -> "pic.jpg");
        // Waits at most 500 × 20 ms = 10 s, idling the main looper each round so callbacks posted
        // there run, and stops as soon as either field is set.
        for (int i = 0; i < 500 && result == null && error == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void bigPhotoIsScaledDownIntoTheTargetDirUnderTheGivenName() throws Exception {
        File source = writeJpeg("big.jpg", 4000, 3000, true);
        assertTrue(source.length() > 100 * 1024);
        String dir = new File(context.getCacheDir(), "luban_cache").getAbsolutePath();
        compress(source, dir);
        assertNull(error);
        assertEquals(new File(dir, "pic.jpg"), result);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = new BufferedInputStream(new FileInputStream(result))) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // 4000 × 3000 comes back as 1000 × 750, a quarter on each side, with the 4:3 ratio kept.
        assertEquals(1000, options.outWidth);
        assertEquals(750, options.outHeight);
    }

    @Test
    public void smallPictureComesBackAsItIsAndMissingFileIsAnError() throws Exception {
        File source = writeJpeg("small.jpg", 200, 100, false);
        compress(source, context.getCacheDir().getAbsolutePath());
        // A small picture comes back as the very same File object, not as a copy in the directory.
        assertSame(source, result);

        // Cleared so that the loop waits for the second call instead of stopping at once on the
        // first result.
        result = null;
        compress(new File(context.getCacheDir(), "none.jpg"), context.getCacheDir().getAbsolutePath());
        assertNull(result);
        assertNotNull(error);
    }
}
