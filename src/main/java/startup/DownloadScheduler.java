/*
 * A single shared instance whose scheduleDownload has an empty body, so calling it has no effect.
 */
package startup;

import android.content.Context;

/**
 * 配置到达后的下载调度:树中没有登记任何下载任务
 */
public class DownloadScheduler {

    private static final DownloadScheduler instance = new DownloadScheduler();

    public static DownloadScheduler getInstance() {
        return instance;
    }

    public void scheduleDownload(Context context) {
    }
}
