package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import compress.FileNameProvider;

/**
 * Image compression before an upload: the picture is scaled down to at most 1920 px on its longer
 * side and saved as JPEG in the target directory, off the main thread; the listener is called on
 * the main thread. A file of 100 KB or less is handed back unchanged.
 */
public class ConfigManager {
    /**
     * Files of 102,400 bytes or less skip compression, and the same File object is returned.
     */
    private static final long IGNORE_SIZE = 100 * 1024;
    private static final int MAX_SIDE = 1920;

    public interface PictureListener {
        void onSuccess(File file);

        void error(Throwable e);
    }

    /** nameProvider may be null: the copy is then named after the current time. */
    public static void compress(Context context, File source, String targetDir, PictureListener listener, FileNameProvider nameProvider) {
        Handler main = new Handler(Looper.getMainLooper());
        // Each call starts a new thread. Both callbacks are posted to the main looper, so the
        // listener may touch views.
        new Thread(() -> {
            try {
                File result = compressNow(source, targetDir, nameProvider);
                main.post(() -> listener.onSuccess(result));
            } catch (Throwable e) {
                main.post(() -> listener.error(e));
            }
        }).start();
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    static File compressNow(File source, String targetDir, FileNameProvider nameProvider) throws IOException {
        if (source == null || !source.isFile()) {
            throw new IOException("no image file: " + source);
        }
        if (source.length() <= IGNORE_SIZE) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        decode(source, options);
        int sample = 1;
        // The power-of-two sample uses integer division. 4000 px gives 4000/2 = 2000 > 1920, so
        // the sample is 4 (1000 px). 3840 px stops at 2.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        // The provider receives the source's absolute path. Without one, a millisecond timestamp
        // names the copy.
        String name = nameProvider != null ? nameProvider.getFileName(source.getAbsolutePath()) : System.currentTimeMillis() + ".jpg";
        File dir = new File(targetDir);
        // The mkdirs result is not checked. A directory that cannot be made shows up as the
        // FileOutputStream IOException.
        dir.mkdirs();
        File target = new File(dir, name);
        try (OutputStream out = new FileOutputStream(target)) {
            // The output is JPEG at quality 80, whatever the source format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            // The bitmap is recycled even when writing throws.
            bitmap.recycle();
        }
        return target;
    }
}
