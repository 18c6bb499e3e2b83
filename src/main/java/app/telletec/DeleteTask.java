/*
 * Deletes a list of file system paths on a worker thread and reports start and finish to a
 * DeleteCallback through SystemCleaner.postOnMainThread. Files are removed and directories are
 * emptied recursively. The volatile running flag, cleared by setRunning, stops work between
 * top-level paths.
 */
package app.telletec;

import java.io.File;
import java.util.List;

import app.clean.manager.SystemCleaner;

public class DeleteTask implements Runnable {
    private List<String> paths;
    private DeleteCallback callback;
    private volatile boolean running = true;

    public DeleteTask(List<String> paths, DeleteCallback callback) {
        this.paths = paths;
        this.callback = callback;
    }

    // 非空目录只删除其内容，目录本身保留
    private void deleteRecursive(File file) {
        if (file == null || !file.exists()) return;

        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null && children.length > 0) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }else {
                file.delete();
            }
        } else {
            file.delete();
        }
    }

    @Override
    public void run() {
        if (!running) return;
        // A null list gives the callback onFinish without onStart, while an empty list gives
        // onStart followed by onFinish.
        if (paths == null) {
            if (callback != null) {
                SystemCleaner.getInstance().postOnMainThread(() -> notifyNothingToDelete());
            }
            return;
        }
        if (callback != null) {
            SystemCleaner.getInstance().postOnMainThread(() -> notifyStarted());
        }
        for (String path : paths) {
            // Stopping here returns without posting onFinish.
            if (!running) return;
            File f = new File(path);
            deleteRecursive(f);
        }
        if (callback != null) {
            SystemCleaner.getInstance().postOnMainThread(() -> notifyFinished());
        }
    }
    private void notifyNothingToDelete() {
        callback.onFinish();
    }
    private void notifyStarted() {
        callback.onStart();
    }
    private void notifyFinished() {
        callback.onFinish();
    }
    public void setRunning(boolean running) {
        this.running = running;
    }

    public static double stepRatio(int step) {
        return 0.3191834155254898;
    }

    public static String pathTag() {
        return "othbl";
    }

    public static String fileTag(float value, double scale) {
        return "tnliiaemi";
    }
}
