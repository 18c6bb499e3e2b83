/*
 * Decodes an HttpResponse on whatever thread calls it and hands the outcome to the main thread.
 * Callers use load to decode and post onSuccess, or deliver to turn an error body, the normal body
 * or the attached exception into a message posted to onError. Subclasses choose the decode step:
 * saving to storage (through MediaStore on API 29 and newer, a plain file otherwise) with an
 * onProgress post per chunk, building a down-sampled Bitmap, reading UTF-8 text, or passing the
 * response through. All main-thread posts go through one shared static Handler, and static helpers
 * read whole streams into strings or byte arrays.
 */
package app.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

/**
 * 用于并发线程调用
 * 任意线程调用，最终 onSuccess 或者 onError 回到主线程
 */
public abstract class AsyncLoader<T> {
    /**
     * Created when the class loads and shared by every loader. Because it is bound to the main
     * Looper, posted Runnables run on the UI thread in posting order, so progress posts made
     * during decode reach onProgress before the onSuccess that load posts afterwards.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs on the caller's thread inside load, so it may block on network or disk; its return
     * value becomes the argument of onSuccess.
     */
    public abstract T decode(HttpResponse response);

    public abstract void onSuccess(T t);

    /**
     * Posted by deliver with the response's status code and a message that may be empty or null.
     */
    public abstract void onError(int code, String message);

    /**
     * Does nothing by default; the file downloaders post it once per chunk read, with progress as
     * a percentage of contentLength.
     */
    public void onProgress(float progress, long total) {

    }

    /**
     * Decodes synchronously and posts only the delivery; an exception thrown by decode propagates
     * to the caller of load, and no callback is posted.
     */
    public void load(HttpResponse response) {
        final T result = decode(response);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(result);
            }
        });
    }

    /**
     * Message source priority is errorBody text, then body text, then the exception message, then
     * an empty string. A stream that fails to read gives a null message, because readText returns
     * null on failure.
     */
    public void deliver(HttpResponse response) {
        InputStream errorStream;
        if (response.errorBody != null) {
            errorStream = response.errorBody;
        } else if (response.body != null) {
            errorStream = response.body;
        } else {
            errorStream = null;
        }

        String msg;
        if (errorStream != null) {
            msg = readText(errorStream);
        } else {
            if (response.error != null) {
                msg = response.error.getMessage();
            } else {
                msg = "";
            }
        }

        final String finalMsg = msg;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onError(response.statusCode, finalMsg);
            }
        });
    }

    public static String readText(InputStream inputStream) {
        return readLines(inputStream);
    }


    /**
     * Decodes as UTF-8 and rejoins lines with a newline after each one, so "a\r\nb" becomes
     * "a\nb\n" and an empty stream gives "". Any exception yields null, and the stream is closed
     * only when reading completes.
     */
    private static String readLines(InputStream is) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(is, "utf-8"));
            String line;
            StringBuilder buffer = new StringBuilder();
            while ((line = in.readLine()) != null) {
                buffer.append(line + "\n");
            }
            is.close();
            return buffer.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads in 100-byte steps until read returns 0 or -1, keeps the whole content in memory and
     * leaves the stream open for the caller.
     */
    public static final byte[] readBytes(InputStream ins) throws IOException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        byte[] buf = new byte[100];
        int n;
        while ((n = ins.read(buf, 0, buf.length)) > 0) {
            byteOut.write(buf, 0, n);
        }
        return byteOut.toByteArray();
    }

    /**
     * Saves the response stream to storage and delivers the saved path, or null when saving fails,
     * to onSuccess. The Context is held weakly, so it can be collected while a download runs; in
     * that case the API 29 path returns null.
     */
    public static abstract class FileDownloader extends AsyncLoader<String> {

        /**
         * Read only by the pre-API-29 path; saveToDownloads writes under Download/<package name>/
         * instead.
         */
        private String directory;
        /**
         * Replaced by saveToDownloads with the deduplicated name, so a later call on the same
         * instance starts from that name.
         */
        private String fileName;
        private WeakReference<Context> contextRef;

        public FileDownloader(Context context, String directory, String fileName) {
            contextRef = new WeakReference<>(context);
            this.directory = directory;
            this.fileName = fileName;
        }

        @Override
        public String decode(HttpResponse response) {
            String result;
            // API 29 is Android 10 (Q), where writing to shared Downloads goes through MediaStore;
            // older versions write directly into the directory field.
            if (Build.VERSION.SDK_INT >= 29) {
                result = saveToDownloads(response);
            } else {
                result = downloadToFile(response);
            }
            return result;
        }

        /**
         * 下载文件至指定目录
         */
        private String downloadToFile(HttpResponse response) {
            InputStream is = null;
            FileOutputStream fos = null;

            byte[] buf = new byte[8192];
            int len = 0;
            // Creates missing parent directories and overwrites an existing file of the same name.
            // Returns the absolute path on success, or null after printing the exception, with
            // both streams closed in finally.
            try {
                is = response.errorBody;
                final long total = response.contentLength;
                long currentLen = 0;
                File dir = new File(directory);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                fos = new FileOutputStream(file);

                // Each chunk posts one progress Runnable. For example, with contentLength 16384,
                // after 4096 bytes onProgress gets 25.0. A contentLength of 0 makes the float
                // division give Infinity.
                while ((len = is.read(buf)) != -1) {
                    final long newCurrentLen = currentLen + len;
                    currentLen = newCurrentLen;
                    fos.write(buf, 0, len);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(newCurrentLen * 100.0f / total, total);
                        }
                    });
                }
                fos.flush();
                return file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (null != is) {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
                if (null != fos) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            }
            return null;
        }

        /**
         * 下载文件至Download目录下
         *
         * @return 路径
         */
        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String saveToDownloads(HttpResponse response) {
            // Returns null without touching MediaStore when the response, its stream or the
            // Context is missing.
            if (null == response) return null;
            if (null == response.errorBody) return null;
            Context context = contextRef.get();
            if (null == context) return null;

            final long total = response.contentLength;
            InputStream is = null;
            BufferedOutputStream bos = null;

            // Picks a display name not yet used under Download/<package>/, so "a.txt" becomes
            // "a(1).txt" when "a.txt" exists. It is stored back in the field so the returned path
            // matches the inserted row.
            fileName = uniqueName(Environment.DIRECTORY_DOWNLOADS + "/"+context.getPackageName()+"/",fileName,0);
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/"+context.getPackageName()+"/");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "file/*");
            // IS_PENDING 1 hides the row from other apps while bytes are still being written.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            OutputStream os = null;
            try {
                os = resolver.openOutputStream(uri);
                if (os == null) return null;
                bos = new BufferedOutputStream(os);
                byte[] chunk = new byte[1024];
                int bytesRead = -1;
                long currentLen = 0;
                // Progress is computed as in the pre-29 path, one post per 1024-byte chunk, each
                // chunk flushed to the provider as it arrives.
                while ((bytesRead = response.errorBody.read(chunk)) != -1) {
                    bos.write(chunk, 0, bytesRead);
                    bos.flush();
                    final long newCurrentLen = currentLen + bytesRead;
                    currentLen = newCurrentLen;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(newCurrentLen * 100.0f / total, total);
                        }
                    });
                }
                // 清空ContentValues，拷贝完成，使文件生效
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
                // Returns a path relative to external storage, such as Download/<package>/a.txt,
                // unlike the absolute path returned by the pre-29 branch.
                return Environment.DIRECTORY_DOWNLOADS + "/"+context.getPackageName()+"/" + fileName;
            } catch (Exception e) {
                // A failed copy deletes the inserted pending row so no partial entry remains, then
                // falls through to return null.
                resolver.delete(uri, null, null);
                e.printStackTrace();
            } finally {
                // The response stream is closed here as well, so it cannot be read again after
                // decode.
                if (response.errorBody != null) {
                    try {
                        response.errorBody.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        /**
         * Retries with an increasing counter until no Downloads row has this relative path and
         * display name. Names with exactly one dot get the counter before the extension:
         * "report.pdf" with no=2 becomes "report(2).pdf". Other names get it at the end.
         */
        public String uniqueName(String directory, String fileName, int no) {

            String name = fileName;
            // no is 0 on the first attempt, so the plain name is checked before any counter is
            // added.
            if (no > 0) {
                name = fileName + "(" + no + ")";
            }
            // A name with several dots, such as "a.tar.gz", splits into three parts, so it keeps
            // the counter at the end: "a.tar.gz(1)".
            if (no > 0 && fileName.indexOf(".") != -1) {
                final String nameParts[] = fileName.split("\\.");
                if (nameParts.length == 2) {
                    name = nameParts[0] + "(" + no + ")." + nameParts[1];
                }
            }

            ContentResolver resolver = contextRef.get().getContentResolver();
            final String[] projection = new String[]{
                    MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.MIME_TYPE,
            };
            // Matches rows whose relative_path and _display_name equal the candidate exactly; only
            // whether any row comes back matters.
            Cursor cursor = resolver.query(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI, //查询数据库的那张表
                    projection,  //要拿到哪几列
                    "relative_path =? and _display_name =?",  //筛选条件(可传可不传)
                    new String[]{directory,name}, //筛选条件(可传可不传)
                    null
            );
            boolean exists = false;
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    exists = true;
                }
                cursor.close();
            }
            if (exists) {
                // Each collision issues another query with the counter raised by one, so n
                // existing copies cost n+1 queries and n+1 levels of recursion.
                return uniqueName(directory, fileName, no + 1);
            }
            return name;
        }
    }

    /**
     * Decodes the response stream into a Bitmap, down-sampled when a target size is set.
     */
    public static abstract class BitmapLoader extends AsyncLoader<Bitmap> {

        private int targetWidth;
        private int targetHeight;

        /**
         * Leaves both targets at 0, so decode returns the image at full size.
         */
        public BitmapLoader() {
        }

        /**
         * Needs a view that has already been laid out; a width or height of 0 throws at
         * construction.
         */
        public BitmapLoader(ImageView imageView) {
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if (width <= 0 || height <= 0) {
                throw new RuntimeException("无法获取ImageView的width或height");
            }
            targetWidth = width;
            targetHeight = height;
        }

        /**
         * A 0 in either dimension turns sampling off in decode.
         */
        public BitmapLoader(int targetWidth,int targetHeight) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;

        }

        @Override
        public Bitmap decode(HttpResponse response) {

            /**
             * 压缩至合适大小，节省内存
             */
            if (targetWidth == 0 || targetHeight == 0) {
                // BitmapFactory.decodeStream returns null for data it cannot decode, and that null
                // reaches onSuccess, whereas decodeSampled throws instead.
                return BitmapFactory.decodeStream(response.errorBody);
            }
            return decodeSampled(response.errorBody);


        }

        /**
         * Buffers the whole stream into a byte array so the image can be decoded twice: first for
         * its bounds, then for its pixels.
         */
        private Bitmap decodeSampled(InputStream inputStream) {
            byte[] byteStream = null;
            try {
                byteStream = readBytes(inputStream);
            } catch (IOException e) {
                throw new RuntimeException("Failed to read stream.", e);
            }

            // 首先不加载图片,仅获取图片尺寸
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // 当inJustDecodeBounds设为true时,不会加载图片仅获取图片尺寸信息
            options.inJustDecodeBounds = true;
            // 此时仅会将图片信息会保存至options对象内,decode方法不会返回bitmap对象
            BitmapFactory.decodeByteArray(byteStream, 0,byteStream.length,options);

            // 计算压缩比例,如inSampleSize=4时,图片会压缩成原图的1/4
            int sampleW = (int) Math.floor(options.outWidth / (float)targetWidth);
            int sampleH = (int) Math.floor(options.outHeight / (float)targetHeight);
            // The larger floor ratio wins when either exceeds 1. A 4000x3000 image for a 1000x1000
            // target gives ratios 4 and 3, so it decodes at about 1000x750. An image under twice
            // the target in both dimensions stays at 1.
            int value = 1;
            if(sampleW > 1 || sampleH > 1){
                value = Math.max(sampleW, sampleH);
            }

            // 设置压缩比例
            options.inSampleSize = value;
            // Switched back off so the second decode returns pixels.
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(byteStream, 0,byteStream.length,options);
            // Null here means the bytes are not a decodable image; the exception surfaces from
            // load.
            if (null == bitmap){
                throw new RuntimeException("Failed to decode stream.");
            }
            return bitmap;
        }


    }

    /**
     * readText returns null on a read failure, and that null is delivered to onSuccess.
     */
    public static abstract class StringLoader extends AsyncLoader<String> {
        @Override
        public String decode(HttpResponse response) {
            try {
                String result = readText(response.errorBody);
                return result;
            } catch (Exception e) {
                throw new RuntimeException("failure");
            }
        }
    }

    /**
     * Delivers the response unchanged, so its streams are still unread when onSuccess runs on the
     * main thread, and reading them is left to the callback.
     */
    public static abstract class RequestLoader extends AsyncLoader<HttpResponse> {
        @Override
        public HttpResponse decode(HttpResponse response) {
            return response;
        }
    }
}
