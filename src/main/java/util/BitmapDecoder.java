/*
 * Fetches and decodes an image from a URL in one blocking call.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 从网络地址读取图片（在后台线程调用）。
 */
public class BitmapDecoder {

    public static Bitmap decode(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // Gives null, not an exception, for undecodable bytes.
            return BitmapFactory.decodeStream(in);
        }
    }
}
