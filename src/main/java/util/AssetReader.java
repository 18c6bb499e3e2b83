package util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads asset texts and file bytes, and names the one image file that the camera and crop screens
 * write and the recognition requests read.
 */
public class AssetReader {
    /**
     * The single fixed name means every getter below returns this same file, so each saved picture
     * replaces the previous one.
     */
    private static final String IMAGE_FILE = "pic.jpg";

    /** The same file on every call, so a path taken from one call finds the picture saved by another. */
    public static File getFile(Context context) {
        return new File(context.getApplicationContext().getFilesDir(), IMAGE_FILE);
    }

    public static File getTempFile(Context context) {
        return getFile(context);
    }

    public static File getTempImageFile(Context context) {
        return getFile(context);
    }

    public static File getImageFile(Context context) {
        return getFile(context);
    }

    /**
     * Despite the name, this creates nothing new. It returns the same file as getFile.
     */
    public static File createImageFile(Context context) {
        return getFile(context);
    }

    /** Text of an asset file (UTF-8), or null when it cannot be read. */
    public static String readAsset(String name) {
        // Utils.getApp() has to be initialised before the first call.
        try (InputStream in = Utils.getApp().getAssets().open(name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable asset gives null, so callers must check for it.
            e.printStackTrace();
            return null;
        }
    }

    public static String readText(String name) {
        return readAsset(name);
    }

    /**
     * Unlike readAsset, a missing file throws here instead of returning null. The whole file is
     * read into memory.
     */
    public static byte[] readBytes(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        }
    }

    public static byte[] readFileBytes(String path) throws IOException {
        return readBytes(path);
    }

    public static byte[] read(String path) throws IOException {
        return readBytes(path);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
