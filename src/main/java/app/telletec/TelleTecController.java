/*
 * Starts and cancels one cache scan and one deletion at a time on a caller-supplied
 * ExecutorService, and holds a list of CacheEntry results that callers set and read. Starting
 * either job first stops the previous one of the same kind by clearing its running flag, so the
 * old task ends at its next check rather than at once.
 */
package app.telletec;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache.CacheEntry;

public class  TelleTecController {
    private CacheScanner scanner;
    private DeleteTask scanTask ;


    /**
     * getResults returns this same list instance, so callers see later clears and setResults
     * changes.
     */
    private final List<CacheEntry> results;

    public TelleTecController( ) {
        results = new ArrayList<>();
    }

    public void stop() {
        if (scanner != null) {
            scanner.setRunning(false);
            scanner =null;
        }
    }

    public void startScan(Context context, ExecutorService executor, ScanListener listener) {
        stop();
        results.clear();
        scanner = new CacheScanner(context, listener);
        executor.execute(scanner);
    }

    /**
     * Replaces the contents with data's elements, and null or empty data leaves the list empty.
     */
    public void setResults(List<CacheEntry> data) {
        results.clear();
        if (data != null && !data.isEmpty()) {
            results.addAll(data);
        }
    }

    public List<CacheEntry> getResults() {
        return results;
    }

    public void cancelDelete() {
        if (scanTask != null) {
            scanTask.setRunning(false);
            scanTask =null;
        }
    }

    /**
     * DeleteTask treats these strings as file paths to delete.
     */
    public void start(List<String> packageNames, ExecutorService executor, DeleteCallback callback) {
        cancelDelete();
        scanTask = new DeleteTask(packageNames, callback);
        executor.execute(scanTask);
    }

    public static boolean matches(String first, boolean flag, String second, float value) {
        return false;
    }

    public static int valueCode(float value) {
        return 1498809649;
    }

    public static float ratioOf(int key) {
        return 0.40041906F;
    }

    public static int labelCode(float value, boolean flag, String tag) {
        return -768056367;
    }

    public static long keyOf(boolean flag) {
        return -8609083534329622847L;
    }
}
