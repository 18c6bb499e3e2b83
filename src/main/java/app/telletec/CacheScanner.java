/*
 * Scans application cache locations on a worker thread and reports sizes to a ScanListener through
 * SystemCleaner.postOnMainThread. run first copies a path database out of the app's assets. It
 * then builds cachesByPackage for every installed package except this app, using the database's
 * paths plus one external-storage path made from a CacheEntry. Next it walks each path, summing
 * file sizes per package and overall, and posts progress, per-app AppCacheInfo objects and the
 * grand total. The volatile running flag, cleared by setRunning, stops both phases between files.
 */
package app.telletec;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.blankj.utilcode.util.CloseUtils;

import qlib.core.system.junk.database.PathDatabase;

import app.cache.CacheEntry;
import app.clean.manager.StringDecoder;
import app.clean.manager.SystemCleaner;

public class CacheScanner implements Runnable {

    private final Context context;
    private final ScanListener listener;


    /**
     * Number of paths collected in the first phase and the denominator for progress percentages,
     * so progress is posted only while it is above zero.
     */
    private int totalCount;

    /**
     * Cache paths keyed by package name, filled by scanInstalledApps and then read by scanCaches,
     * both on the scanning thread.
     */
    private final Map<String, List<CacheEntry>> cachesByPackage =
            new HashMap<>();

    /**
     * One AppCacheInfo per package, created on its first nonzero size update and then reused and
     * overwritten.
     */
    private final Map<String, AppCacheInfo> appInfos =
            new HashMap<>();

    /**
     * Volatile because setRunning may be called from a thread other than the one running the scan.
     */
    private volatile boolean running = true;
    private PackageManager packageManager;

    public CacheScanner( Context context,  ScanListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        // With no application context, packageManager stays null, so scanInstalledApps returns
        // before listing apps and updateAppSize skips the label and icon lookup.
        if (this.context != null) {
            packageManager = this.context.getPackageManager();
        }
    }


    private void copyDatabaseFromAssets(Context context) throws IOException {
        // StringDecoder.decrypt builds the database name from two byte arrays, and the same name
        // is used for both the asset and the database file location.
        String databaseName =
                StringDecoder.decrypt(
                        new byte[]{38,19,44,31,48,27,52,18,110,30,34}
                        ,new byte[]{64,122});
        File databaseFile = context.getDatabasePath(databaseName);
        // 如果数据库已经存在，则不再复制
        if (databaseFile.exists()) {
            return;
        }
        File parentDir = databaseFile.getParentFile();
        if (!parentDir.exists()) {
            // If the directory cannot be created, the copy is skipped silently and no database
            // file is written.
            if (!parentDir.mkdirs()) {
                return;
            }
        }

        // 从 assets 读取数据库文件并写入到内部存储
        InputStream inputStream = context.getAssets().open(databaseName);
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        BufferedOutputStream bufferedOutputStream = null;
        // copied is set only after every byte is flushed and both streams are closed. If anything
        // throws first, the finally block closes the streams and deletes the partial file, so the
        // exists check at the top never accepts a truncated copy.
        boolean copied = false;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(databaseFile);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

            byte[] buffer = new byte[2048];
            int length;

            while ((length = bufferedInputStream.read(buffer)) != -1) {
                bufferedOutputStream.write(buffer, 0, length);
            }

            // 关闭流
            bufferedOutputStream.flush();
            bufferedInputStream.close();
            bufferedOutputStream.close();
            copied = true;
        } finally {
            if (!copied) {
                CloseUtils.closeIOQuietly(bufferedInputStream, bufferedOutputStream);
                databaseFile.delete();
            }
        }

    }

    // 扫描已安装应用内部缓存
    private void scanInstalledApps() {

        try {
            // A failed copy is only logged, and the scan still queries the database afterwards.
            copyDatabaseFromAssets(context);
        }catch (IOException e ){
            e.printStackTrace();
        }

        PackageManager pm =packageManager;
        if (pm == null) return;
        List<ApplicationInfo> apps;
        // MATCH_UNINSTALLED_PACKAGES also lists packages that were uninstalled but kept their
        // data.
        apps = pm.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        for (ApplicationInfo app : apps) {
            if (!running) return;
            if (context.getPackageName().equals(app.packageName)) {
                continue;
            }
            List<CacheEntry> caches = PathDatabase.getInstance(context).pathDao().findByPackage(app.packageName);
            if (caches != null && !caches.isEmpty()) {
                // Database entries replace any list for the package as a whole, without the
                // duplicate check that addEntry applies.
                cachesByPackage.put(app.packageName, caches);
                totalCount += caches.size();
            }
            // Prefixes the path of a CacheEntry built from the package name with the external
            // storage root. The entry is kept only if that path exists, and addEntry drops it if
            // the package already lists the same path.
            CacheEntry innerCache =
                    new CacheEntry(app.packageName);
            String filePath =
                    innerCache.getFilePath();
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + filePath;
            innerCache.setFilePath(filePath);
            if (isValidPath(innerCache.getFilePath())) {
                addEntry(cachesByPackage, innerCache);
            }
        }
    }


    /**
     * Appends entry to its package's list, creating the list on first use, unless an item with the
     * same file path is already there; a null entry is ignored. totalCount grows only when
     * something is added, so adding "/a" twice for one package leaves one item and raises
     * totalCount by one.
     */
    private void addEntry(Map<String, List<CacheEntry>> target,
                          CacheEntry entry) {

        if (entry == null) {
            return;
        }

        List<CacheEntry> list =
                target.get(entry.getPackageName());

        if (list == null) {
            list = new ArrayList<>();
        }

        if (!list.isEmpty()) {
            for (CacheEntry item : list) {
                // 防止重复 item
                if (entry.getFilePath()
                        .equals(item.getFilePath())) {
                    return;
                }
            }
        }

        list.add(entry);
        target.put(entry.getPackageName(), list);
        totalCount++;
    }

    /**
     * Stores deltaSize as the package's current size and posts its AppCacheInfo to the listener; a
     * zero size posts nothing. Label and icon are reloaded from the PackageManager on each call,
     * and a failed lookup, such as a package that is not found, leaves them as they were. The same
     * instance is posted every time, so the listener's reference sees later changes.
     */
    private void updateAppSize(String packageName, long deltaSize,boolean installed) {
        if (deltaSize == 0) return;
        AppCacheInfo info = appInfos.get(packageName);
        if (info == null) {
            info = new AppCacheInfo();
            // New entries start checked.
            info.setChecked(true);
            appInfos.put(packageName, info);
        }

        // 获取应用信息
         ApplicationInfo appInfo;

        PackageManager pm = packageManager;
         if (pm != null ) {
             appInfo = null;
             try {
                 appInfo = pm.getApplicationInfo(packageName, 0);
                 if (appInfo != null) {
                     info.setLabel(appInfo.loadLabel(pm).toString());
                     info.setIcon(appInfo.loadIcon(pm));
                 }
             } catch (Exception ignored) {
             }
         }
        info.setPackageName(packageName);
        info.setEnabled(installed);
        // Callers pass running totals, so the value is stored as is and not added.
        info.setSize(deltaSize);

        if (listener != null) {
            AppCacheInfo item = info;
            SystemCleaner.getInstance().postOnMainThread(() ->{
                notifyItem(item);
            });
        }

    }

    public boolean isExisting(File file){
        return file!=null && file.exists();
    }

    // 扫描应用缓存
    private void scanCaches() {

        // processed counts paths across all packages for the percentage, and totalSize sums every
        // package.
        int processed = 0;
        long totalSize = 0;
        for (Map.Entry<String, List<CacheEntry>> entry : cachesByPackage.entrySet()) {
            if (!running) return;
            long appTotalSize = 0;
            String packageName =
                    entry.getKey();
            List<CacheEntry> caches = cachesByPackage.get(packageName);
            if (caches != null && !caches.isEmpty()) {
                for (CacheEntry cacheInfo : caches) {
                    if (!running) break;
                    File file = new File(cacheInfo.getFilePath());
                    // Passing appTotalSize lets computeSize's intermediate updates report the
                    // package total so far plus the partial size of this path. setLastUpdated
                    // stores the byte size on the entry.
                    long size = computeSize(packageName, file, appTotalSize);
                    cacheInfo.setLastUpdated(size);
                    appTotalSize += size;
                    totalSize += size;
                    processed++;
                    if (listener != null && totalCount > 0) {
                        // Each post gets its own ProgressNotifier with the values at that moment,
                        // because processed and totalSize keep changing on this thread.
                        SystemCleaner.getInstance().postOnMainThread(new ProgressNotifier(this,processed ,file,totalSize));
                    }
                }
                // Posts the package's final total with installed true, whereas computeSize's
                // intermediate posts use false. If the scan was stopped partway through the list,
                // this partial total is still posted before the outer check returns.
                updateAppSize(packageName, appTotalSize,true);
            }
        }
        if (listener != null) {
            // Posted once at the end and skipped when the scan was stopped, because the loop
            // returns early.
            long finalTotalSize = totalSize;
            SystemCleaner.getInstance().postOnMainThread(() -> {
                notifyTotalSize(finalTotalSize);
            });
        }
    }


    /**
     * Returns file's byte size, recursing into directories, and counts missing files and
     * unlistable directories as zero. totalSize is the package total before this path, and after
     * each child the running sum is posted through updateAppSize. For example, base 100 with
     * children of 10 and 20 bytes posts 110, then 130, and returns 30. If stopped, it returns what
     * has been summed so far.
     */
    public long computeSize(String packageName,File file,long totalSize) {
        long size = 0;

        if (file == null || !file.exists()) return size;

        if (file.isDirectory()) {

            File[] f = file.listFiles();
            if(f ==null) return size;
            for (File f1 : f) {
                if (!running) return size;
                size += computeSize(packageName,f1,totalSize+size);
                updateAppSize(packageName,totalSize+size,false);
            }
        } else {
            size = file.length();
        }

        return size;
    }
    private void notifyProgress(int index, File file, long totalSize) {
        // Integer percent, so 3 of 8 paths gives 300 / 8 = 37.
        listener.onProgress(index * 100 / totalCount, file.getAbsolutePath(), totalSize);
    }
    private void notifyItem(AppCacheInfo info) {
        listener.onItemReady(info);
    }
    private void notifyTotalSize(long size) {
        listener.onTotalSize(size);
    }

    @Override
    public void run() {
        // A scanner stopped before the executor runs it does nothing.
        if (!running) return;
        scanInstalledApps();
        scanCaches();
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * True only for a nonempty path that exists on disk.
     */
    public boolean isValidPath(String filePath) {
        return !TextUtils.isEmpty(filePath) && isExisting(new File(filePath));
    }

    /**
     * These static helpers return fixed constants whatever their arguments.
     */
    public static int tagCode(String first, String second) {
        return 1776040733;
    }

    public static float defaultRatio() {
        return 0.095606446F;
    }

    public static int defaultCode() {
        return -926490602;
    }

    public static int mixCode(float value, long key, boolean flag, double scale) {
        return 1142552597;
    }

    /**
     * Called by ProgressNotifier on the posted thread, and forwards to the listener with the
     * computed percentage.
     */
    public void onProgress(int index, File file, long totalSize) {
        notifyProgress(index, file, totalSize);
    }
}
