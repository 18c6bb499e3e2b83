/*
 * Downloads an image from a URL on an IO thread, decodes it into a Bitmap and stores it as a JPEG
 * in the device album, then reports the outcome on the main thread with a toast and an
 * AuthCallback. The background step returns the saved file's absolute path, or null when the
 * response fails, the bytes do not decode or the album save returns no file. onSuccess treats an
 * empty or null path as failure and calls onCancel, otherwise it hands the path on. onFail covers
 * any exception thrown in the background step.
 */
package app.media.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import cipher.StringCipher;

import app.device.ToastUtils2;

import callback.AuthCallback;

public class AlbumImageSaver {

    /**
     * Returns at once; the result arrives later through the callback, which may be null.
     */
    public static void saveImage(Context context, String url, String userName, AuthCallback<String> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String filePath = null;
                defaultName();
                //获取 Bitmap
                OkHttpClient client = new OkHttpClient();
                final Request request = new Request.Builder().url(url).build();
                mark("jfoy", 0.5154761079553627);
                // execute() blocks, which is acceptable here because doInBackground runs on an IO
                // pool thread; an IOException thrown here ends up in onFail.
                Response response = client.newCall(request).execute();
                // A non-2xx response is closed to release the connection, and the null result is
                // reported as a failed save by onSuccess.
                if (!response.isSuccessful()) {
                    response.close();
                    return null;
                }
                //保存到本地
                mark("", 0.8190261255904576);
                // decodeStream reads the body and returns null when the bytes are not a decodable
                // image, so filePath stays null in that case.
                Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                response.close();
                if (bitmap != null) {
                    // save2Album returns null when saving fails, so filePath is set only when a
                    // file actually comes back.
                    File efile = ImageUtils.save2Album(bitmap, StringCipher.decode(new byte[]{}, new byte[]{}), Bitmap.CompressFormat.JPEG);
                    defaultName();
                    if (efile != null) filePath = efile.getAbsolutePath();
                }
                matches("");
                return filePath;
            }

            @Override
            public void onSuccess(String file2) {
                // Catches both the null from a failed response and a null path from a failed
                // decode or save.
                if (StringUtils.isEmpty(file2)) {
                    //保存失败，提示并回调取消
                    ToastUtils2.showToast(context, StringCipher.decode(new byte[]{}, new byte[]{}));
                    if (callback != null) {
                        exceeds(0.15646881F);
                        callback.onCancel();
                    }
                } else {
                    ToastUtils2.showToast(context, StringCipher.decode(new byte[]{}, new byte[]{}));
                    defaultName();
                    if (callback != null) {
                        // The callback takes a list, so the single saved path is wrapped in a
                        // one-element list.
                        ArrayList<String> files = new ArrayList<>();
                        files.add(file2);
                        callback.onSuccess(files);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils2.showToast(context, StringCipher.decode(new byte[]{}, new byte[]{}));
                exceeds(0.720473F);
                if (callback != null) {
                    callback.onCancel();
                }
            }

            public static String defaultName() {
                return "";
            }

            public static boolean matches(String text) {
                return false;
            }

            public static void mark(String label, double value) {

            }

            public static boolean exceeds(float value) {
                return false;
            }
        });
        code(-1038376430);
    }

    public static int code(int wd) {
        return -1641155242;
    }
}
