/*
 * Queues a URL with the system DownloadManager, saving it under the app's external Downloads files
 * directory. The file is named after the URL's last path segment, and any existing file of that
 * name is deleted first. All exceptions are swallowed and nothing is returned.
 */
package app.device;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class FileDownloadHelper {
    public static void downloadFile(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        try {
            Uri uri = Uri.parse(url);
            String fileName = uri.getLastPathSegment();
            File destinationFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);

            if (destinationFile.exists()) {
                // If the old file cannot be deleted, the download is skipped.
                if (!destinationFile.delete()) return;
            }

            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);

            // The returned download id is discarded, so callers cannot track the download.
            downloadManager.enqueue(request);
        } catch (Exception ignored) {
        }
    }
}
