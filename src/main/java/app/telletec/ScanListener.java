/*
 * Receives CacheScanner's results through SystemCleaner.postOnMainThread.
 */
package app.telletec;

public interface ScanListener {
    void onProgress(int percent, String path, long totalSize);
    void onItemReady(AppCacheInfo info);
    void onTotalSize(long totalSize);
}
