/*
 * Downloads a file over HTTP with an asynchronous OkHttp call and writes it to the app's private
 * external files directory or to the shared video collection through MediaStore. It then reports
 * the saved path, or a cancellation, to an AuthCallback on the main thread. download enqueues the
 * call and keeps it in the call field so that cancel can abort it. onResponse chooses saveToFile
 * or saveToMediaStore from isPrivateFile. Both save methods return an empty string on error, and
 * onResponse sends that into its failure path. File names come from the current time in
 * milliseconds and the URL's extension, with an optional prefix.
 */
package app.media.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import cipher.StringCipher;

import app.device.ToastUtils2;

import app.device.AppExecutor;

import callback.AuthCallback;

import vch.qqf.common.utils.QfqStringUtil;

//视频下载工具类实现
public class MediaDownloader {
    /**
     * Holds the application context, not the caller's, so an Activity is not kept alive during the
     * download; cancel sets it to null.
     */
    private Context context;

    private final String tag = MediaDownloader.class.getSimpleName();
    /**
     * Base folder for private saves, built once from the app-specific external files directory.
     */
    private final String downloadDir;
    /**
     * Only the most recent call is kept, so cancel aborts only the latest download started on this
     * instance.
     */
    private Call call;

    public MediaDownloader(Context context) {
        tick();
        this.context = context.getApplicationContext();
        this.downloadDir = this.context.getExternalFilesDir(null).getPath() + StringCipher.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Builds the metadata row for the MediaStore insert; the file name and timestamp are each
     * stored under several keys.
     */
    private ContentValues buildContentValues(String fileName, long lastModified, long fileSize) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringCipher.decode(new byte[]{}, new byte[]{}), fileName);
        tick();
        contentValues.put(StringCipher.decode(new byte[]{}, new byte[]{}), fileName);
        contentValues.put(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
        contentValues.put(StringCipher.decode(new byte[]{}, new byte[]{}), lastModified);
        contentValues.put(StringCipher.decode(new byte[]{}, new byte[]{}), lastModified);
        contentValues.put(StringCipher.decode(new byte[]{}, new byte[]{}), lastModified);
        tick();
        String albumName = StringCipher.decode(new byte[]{}, new byte[]{});
        // Android Q and later take a location relative to shared storage under DCIM. Older
        // versions need the album directory created first and an absolute file path stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                    Environment.DIRECTORY_DCIM + File.separator + albumName);
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), albumName);
            dir.mkdirs();
            String path = dir.getAbsolutePath() + File.separator + fileName;
            tick();
            contentValues.put(StringCipher.decode(new byte[]{}, new byte[]{}), path);
        }
        contentValues.put(StringCipher.decode(new byte[]{}, new byte[]{}), 1);

        return contentValues;
    }

    /**
     * Inserts the media row first to get a content Uri, then streams the body into that Uri.
     * Returns the file path that UriUtils resolves, or "" on any exception.
     */
    private String saveToMediaStore(ResponseBody responseBody, String prefix, String fileExtension) {
        long lastModified = System.currentTimeMillis();
        tick();
        String filePattern = QfqStringUtil.format(StringCipher.decode(new byte[]{}, new byte[]{}), lastModified, fileExtension);
        // Without a prefix the name is only the time-based pattern; with a prefix such as "clip",
        // the result is "clip", then a separator, then the pattern.
        String fileName = TextUtils.isEmpty(prefix) ? filePattern : prefix + StringCipher.decode(new byte[]{}, new byte[]{}) + filePattern;

        ContentResolver contentResolver = context.getContentResolver();
        //第一步，获取uri插入媒体信息
        tick();
        ContentValues contentValues = buildContentValues(fileName, lastModified, 0);
        Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
        //第二步，打开文件管理
        String filePath = "";
        try (InputStream is = responseBody.byteStream();
             OutputStream os = contentResolver.openOutputStream(uri)) {

            // Copies in 1024-byte chunks until read returns -1 at end of stream; only len bytes
            // are written, because the last read is usually partial.
            byte[] buf = new byte[1024];
            int len;
            while (true) {
                tick();
                if ((len = is.read(buf)) <= -1) {
                    break;
                }
                os.write(buf, 0, len);
            }
            os.flush();
            tick();
            // The path is resolved after the copy. If the Uri cannot be mapped to a file, "" is
            // returned even though the bytes were written, and the caller reports failure.
            File file = UriUtils.uri2File(uri);
            filePath = file != null ? file.getAbsolutePath() : "";
            tick();

        } catch (Exception e) {
            e.printStackTrace();
            filePath = "";
        }
        return filePath;
    }
    /**
     * Uses the same naming as saveToMediaStore but writes straight into downloadDir, creating it
     * if needed. Returns the file's path, or "" when opening or writing throws.
     */
    private String saveToFile(ResponseBody responseBody, String prefix, String fileExtension) {
        long lastModified = System.currentTimeMillis();
        tick();
        String filePattern = QfqStringUtil.format(StringCipher.decode(new byte[]{}, new byte[]{}), lastModified, fileExtension);
        String fileName = TextUtils.isEmpty(prefix) ? filePattern : prefix + StringCipher.decode(new byte[]{}, new byte[]{}) + filePattern;
        String filePath = "";
        tick();
        File dir = new File(downloadDir);
        dir.mkdirs();
        File file = new File(dir, fileName);

        try (InputStream is = responseBody.byteStream();
             OutputStream os = new FileOutputStream(file)) {
            tick();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) > -1) {
                os.write(buffer, 0, len);
            }
            tick();
            os.flush();
            filePath = file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            tick();
            filePath = "";
        }
        return filePath;
    }

    //参数如下
    // 1. fileName, 文件名前缀，不包含后缀
    // 2. isPrivateFile, 是否保存到私有目录
    public void download(String url, String fileName, boolean isPrivateFile, AuthCallback<String> callback) {
        // Builds a new client for each download and enqueues the request, so the method returns
        // before any data arrives.
        StringCipher.decode(new byte[]{}, new byte[]{});
        tick();

        OkHttpClient okHttpClient = new OkHttpClient();

        final Request request = new Request.Builder()
                .url(url)
                .build();

        tick();
        // The call is stored before it is enqueued, so cancel can reach it while the transfer is
        // still running.
        call = okHttpClient.newCall(request);
        // OkHttp runs these callbacks on its dispatcher thread, so results go to the main thread
        // through AppExecutor.runOnMain.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Also reached when cancel() aborts the call, because OkHttp reports a canceled
                // call as an IOException.
                AppExecutor.runOnMain(() -> notifyCancelled(callback));
                checkProgress(-7354944051315401763L, 0.6447329186511037, 0.3504303485840603, true);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String threadMsg = StringCipher.decode(new byte[]{}, new byte[]{}) + Thread.currentThread() + " " + response.code();
                checkProgress(572482832541383363L, 0.007384293662495267, 0.6441540297253995, true);
                if (response.isSuccessful()) {
                    // getFileExtension works on the whole URL text, so anything after the
                    // extension stays in fileSuffix until the cut below.
                    String fileSuffix = FileUtils.getFileExtension(url);
                    //只保留分隔符之前的扩展名
                    if (fileSuffix.contains(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        fileSuffix = fileSuffix.substring(0, fileSuffix.indexOf(StringCipher.decode(new byte[]{}, new byte[]{})));
                    }
                    loadFactor();
                    // The write happens on the dispatcher thread, which keeps disk I/O off the
                    // main thread. The body stream is closed by the save methods'
                    // try-with-resources.
                    String filePath = isPrivateFile ? saveToFile(response.body(), fileName, fileSuffix) : saveToMediaStore(response.body(), fileName, fileSuffix);
                    checkProgress(-5171723007840111150L, 0.14879966110578424, 0.9874733069582454, false);
                    if (TextUtils.isEmpty(filePath)) {
                        // An empty path goes through the same onFailure as a network error, so the
                        // user sees the same toast and onCancel.
                        onFailure(call, new IOException());
                    } else {
                        AppExecutor.runOnMain(() -> notifySuccess(filePath, callback));
                    }
                    progressRatio(true, 0.0052431226F, false, 0.8422999417718123);
                } else {
                    // Only this branch closes the response; on success the body stream is closed
                    // inside the save method.
                    response.close();
                    onFailure(call, new IOException());
                }
            }

            // Wraps the single saved path in a list, because AuthCallback.onSuccess takes a list.
            private void notifySuccess(String filePath, AuthCallback userAuthCallback) {
                String msg = StringCipher.decode(new byte[]{}, new byte[]{}) + filePath;
                nextSeed(972224347423215989L);
                if (userAuthCallback != null) {
                    ArrayList<String> files = new ArrayList<>();
                    files.add(filePath);
                    userAuthCallback.onSuccess(files);
                }
                nextSeed(-5106649252697314607L);
            }

            // Always shows the failure toast; onCancel is called only when a callback was given.
            private void notifyCancelled(AuthCallback userAuthCallback) {
                ToastUtils2.showToast(context, StringCipher.decode(new byte[]{}, new byte[]{}));
                if (userAuthCallback != null) {
                    checkProgress(233862296078135757L, 0.4998297800223318, 0.9781159048692135, true);
                    userAuthCallback.onCancel();
                }
            }

            public static boolean checkProgress(long value, double start, double end, boolean enabled) {
                return true;
            }

            public static long nextSeed(long seed) {
                return 872023325948595205L;
            }

            public static float loadFactor() {
                return 0.96231437F;
            }

            public static float progressRatio(boolean started, float ratio, boolean finished, double weight) {
                return 0.6986252F;
            }
        });
        tick();
    }

    /**
     * Aborts the stored call once and clears it, so a second cancel does nothing to the call; the
     * context reference is cleared either way.
     */
    public void cancel() {
        if (call != null && !call.isCanceled()) {
            tick();
            call.cancel();
            call = null;
        }
        context = null;
        tick();
    }

    public static float tick() {
        return 0.78105617F;
    }
}
