/*
 * Carries one progress snapshot (index, file and running byte total) from the scanning thread to
 * the thread SystemCleaner posts to, where run passes it to the owning CacheScanner's onProgress.
 */
package app.telletec;

import java.io.File;

public final class ProgressNotifier implements Runnable {

    public final CacheScanner owner;

    public final int index;

    public final File file;
    public final long size;

    public ProgressNotifier(CacheScanner owner,
                            int index,
                            File file,
                            long size) {
        this.owner = owner;
        this.index = index;
        this.file = file;
        this.size = size;
    }

    @Override
    public void run() {

        owner.onProgress(index, file, size);
    }
}
