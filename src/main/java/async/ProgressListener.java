package async;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

import com.blankj.utilcode.util.ThreadUtils;

import ad.AdManager2;

/**
 * Runs a task on the IO pool: onStart first, the task in the background, then onDone with its
 * result on the main thread. A task that throws ends without calling onDone.
 */
public final class ProgressListener {

    private ProgressListener() {
    }

    public static <T> AdManager2<T> load(Runnable onStart, Callable<T> task, Consumer<T> onDone) {
        AdManager2<T> handle = new AdManager2<>();
        // onStart runs on the caller's thread before the task is queued.
        onStart.run();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<T>() {
            @Override
            public T doInBackground() throws Throwable {
                return task.call();
            }

            @Override
            public void onSuccess(T result) {
                // The handle is set before onDone runs, so onDone can read it. A task that throws
                // leaves the handle without a value.
                handle.setValue(result);
                onDone.accept(result);
            }
        });
        return handle;
    }
}
