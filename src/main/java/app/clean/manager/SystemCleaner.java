/*
 * Process-wide singleton that ties together battery-state tracking, permission checks, launching
 * the junk-clean and RAM-scan screens, a lazily created thread pool and bulk system-setting
 * changes. init stores the application context and registers the BatteryMonitor, which
 * addListener, removeListener, getState and handleIntent then share. Scan and permission requests
 * go to one TelleTecController, each given the executor from getExecutor. The three optimize and
 * restore methods differ only in the level and flags they pass to applyOptimizations, which writes
 * settings only after canWriteSettings passes. The static emptyString, trackEvent, computeRatio
 * and computeCode calls have no effect on any result.
 */
package app.clean.manager;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.battery.BatteryState;
import app.telletec.TelleTecController;
import app.telletec.DeleteCallback;
import app.telletec.ScanListener;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class SystemCleaner {
    /**
     * Null until getExecutor first runs; after that every scan and permission request shares this
     * cached pool.
     */
    private ExecutorService executorService;
    /**
     * This and adLoader stay null until their setters are called; the getters return whatever was
     * last stored.
     */
    private QfqNetworkLoader networkLoader;
    private QfqAdLoader adLoader;
    private PhoneInfo phoneInfo;
    /**
     * Set only in init from getApplicationContext, so the singleton never keeps a caller's
     * Activity here.
     */
    private Context context;

    /**
     * Handler() with no Looper binds to the looper of the thread that first creates the singleton,
     * so postOnMainThread reaches the main thread only if the singleton was first created there.
     */
    private final Handler mainHandler = new Handler();
    private final BatteryMonitor eventHub;
    private final TelleTecController permissionRequester;

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE when this class is first used, so
     * the private constructor runs once, lazily, without explicit locking.
     */
    public static class SingletonHolder {
        private static final SystemCleaner INSTANCE = new SystemCleaner();

        private SingletonHolder() {
        }

        public static SystemCleaner getInstance() {
            return INSTANCE;
        }

        public static float scaleFactor(int value, boolean flag, String label) {
            return 0.89325154F;
        }

        public static float ratio(int value) {
            return 0.7166687F;
        }

        public static void recordMetric(int value, double amount, float factor) {
        }
    }

    /**
     * Private so that the only instance comes from SingletonHolder.
     */
    private SystemCleaner() {
        computeCode(0.05760708997299824);
        eventHub = new BatteryMonitor();
        permissionRequester = new TelleTecController();
    }

    public static SystemCleaner getInstance() {
        return SystemCleaner.SingletonHolder.getInstance();
    }

    /**
     * A null context returns without storing anything, leaving the stored context null and the
     * monitor unregistered; each non-null call passes the context to eventHub.register again.
     */
    public void init(Context context) {
        if (context == null) {
            trackEvent(-3951265314069245815L, true, 0.1069785026091099, -1676584808);
            return;
        }
        this.context = context.getApplicationContext();
        eventHub.register(this.context);
        emptyString(6986312659620560052L, "", -442294287);
    }

    /**
     * Null runnables are dropped; others run later on mainHandler's looper.
     */
    public void postOnMainThread(Runnable runnable) {
        if (runnable == null) {
            emptyString(8861088191389253116L, "", -1782131667);
            return;
        }
        mainHandler.post(runnable);
    }

    /**
     * Synchronized on the singleton, as is removeListener, so adds and removes don't interleave;
     * the new listener receives the current state right away, on the calling thread, before this
     * returns.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            trackEvent(-2433948407927692533L, true, 0.09238299398858918, 398613845);
            return;
        }
        eventHub.listeners.add(listener);
        listener.onStateChanged(getState());
        emptyString(-6464190126214723348L, "", -247690717);
    }

    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            emptyString(8701862823468634956L, "", 559963974);
            return;
        }
        eventHub.listeners.remove(listener);
    }

    public BatteryState getState() {
        return eventHub.getCurrentState();
    }

    /**
     * Passes the intent straight to eventHub with no null check.
     */
    public void handleIntent(Intent intent) {
        eventHub.handleIntent(intent);
        computeCode(0.1787263316275326);
    }

    /**
     * Builds PhoneInfo on the first call only; later calls return the cached object and ignore
     * their context argument, so the first caller's context is the one kept.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            computeRatio(0.23065442F, 6849498, 0.3749751225478428, 1149282699641776989L);
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * Null gives false. Below API 23 (M), write access is granted at install time, so the result
     * is true; from M on, it asks Settings.System.canWrite.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        } else {
            emptyString(4603136993289655381L, "", 468587083);
            return (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                    ? Settings.System.canWrite(context) : true;
        }
    }

    /**
     * Below API 24 (N), the result is true without using nm; from N on, it asks
     * isNotificationPolicyAccessGranted. The service name is decoded, and context must be
     * non-null.
     */
    public boolean isNotificationPolicyGranted(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        trackEvent(-2804367683748574060L, true, 0.051176535105448284, -1620486901);
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) ? true : nm.isNotificationPolicyAccessGranted();
    }

    /**
     * Checks a decoded app-op for this app's own uid and package; checkOpNoThrow returns a mode
     * instead of throwing, and only MODE_ALLOWED counts, so MODE_DEFAULT or MODE_IGNORED give
     * false.
     */
    public boolean hasAppOpsPermission(Context context) {
        if (context == null) {
            computeCode(0.8073994300921109);
            return false;
        } else {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            int mode = appOps.checkOpNoThrow(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    android.os.Process.myUid(), context.getPackageName());
            emptyString(-7036352012197347585L, "", -42604856);
            return mode == AppOpsManager.MODE_ALLOWED;
        }
    }


    /**
     * Builds an explicit intent for QfqJunkActivity carrying token, source, parent and level as
     * four extras whose keys are decoded strings; a null context returns without launching.
     */
    public void startJunkCleanActivity(Context context, String token, int parent, String source, int level) {
        if (context == null) {
            return;
        }

        emptyString(2081320439142535325L, "", -675032795);
        Intent intent = new Intent(context, QfqJunkActivity.class);


        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), token);
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), source);
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), parent);


        computeRatio(0.5209458F, 1525977756, 0.4420466331186751, 5328093881059748599L);



        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), level);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        computeRatio(0.89620084F, -1349209552, 0.6331460035598903, -3961469064345221164L);

        context.startActivity(intent);
    }

    /**
     * Same steps as startJunkCleanActivity, but targets QfqScanRamActivity with the same four
     * extras.
     */
    public void startScanRamActivity(Context context, String token, int parent, String source, int level) {
        if (context == null) {
            return;
        }

        emptyString(-7439759251056168086L, "", -371812680);
        Intent intent = new Intent(context, QfqScanRamActivity.class);


        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), token);
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), source);
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), parent);

        computeCode(0.2631789555172376);

        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), level);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        emptyString(-2514402560775647177L, "", 1202880543);

        context.startActivity(intent);
    }

    /**
     * Four-argument form that passes level 0.
     */
    public void startScanRamActivity(Context context, String token, int parent, String source) {
        startScanRamActivity(context, token, parent, source, 0);
        emptyString(-8096551826253901460L, "", -1179120816);
    }

    /**
     * Lazy creation; a cached pool starts threads on demand and reuses idle ones.
     */
    public ExecutorService getExecutor() {
        if (executorService == null) {
            trackEvent(-671829063202970230L, false, 0.3461985003380925, 533044372);
            executorService = Executors.newCachedThreadPool();
        }
        return executorService;
    }

    /**
     * Hands the scan, the listener and the shared executor to permissionRequester.
     */
    public void requestAccess(Context context, ScanListener listener) {
        permissionRequester.startScan(context, getExecutor(), listener);
    }

    /**
     * The list and the DeleteCallback, despite its requestCode name, go to
     * permissionRequester.start with the shared executor.
     */
    public void requestPermissions(List<String> permissionList, DeleteCallback requestCode) {
        permissionRequester.start(permissionList, getExecutor(), requestCode);
    }

    // Opens an activity for this package's URI and waits for its result (API 23 and above only).
    public void requestPackageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            computeRatio(0.90122217F, -93023578, 0.08959456879245564, 3473280859062810838L);
            return;
        }
        // Below M, nothing is launched and the method returns silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            emptyString(-5907253823945607439L, "", 1612428869);
            // Both the action and the URI prefix are decoded strings; the package name is appended
            // to the prefix, and the result comes back to the activity's onActivityResult with
            // requestCode.
            Intent intent = new Intent(
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    Uri.parse(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
        computeRatio(0.52509737F, 846972919, 0.09148437252118857, -4984694651495147277L);
    }

    public void setNetworkLoader(QfqNetworkLoader loader) {
        this.networkLoader = loader;
        computeRatio(0.29557574F, 1621670620, 0.43138336545088163, -5875971376521844829L);
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public void setAdLoader(QfqAdLoader loader) {
        this.adLoader = loader;
        emptyString(6061838541658153325L, "", 53389389);
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * Differs from startActionForResult only by catching Exception around the launch; an
     * ActivityNotFoundException, when nothing resolves the decoded action, ends here with no
     * onActivityResult call.
     */
    public void startActionForResultSafely(Activity activity, int requestCode) {
        if (activity == null) {
            computeCode(0.0954488750978939);
            return;
        }
        Intent intent = new Intent(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        try {
            computeRatio(0.0011463165F, 1202421728, 0.8053402494516548, 1430049724308158785L);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // launch failures are ignored
        }
    }

    /**
     * A null activity is skipped; launch exceptions propagate to the caller.
     */
    public void startActionForResult(Activity activity, int requestCode) {
        if (activity != null) {
            trackEvent(-5070321130459888347L, true, 0.5488785162001161, 1520206331);
            Intent intent = new Intent(
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            activity.startActivityForResult(intent, requestCode);
        }
    }

    // Writes system settings for the given level (-1 takes the other branch), turns Bluetooth off,
    // and optionally lowers the system stream volume and turns Wi-Fi off.
    private void applyOptimizations(Context context, int level, boolean value, boolean disableWifi) {
        // Nothing changes unless context is non-null and write access holds; with value true,
        // notification-policy access is also required first, so a deep pass without it returns
        // having written nothing.
        if (context != null && canWriteSettings(context)) {
            if (value && !isNotificationPolicyGranted(context)) {
                return;
            }
            ContentResolver cr = context.getContentResolver();
            // Level -1 writes 1 under one key; any other level writes 0 under that key and then
            // the level under another. For example, optimizeLightly's 50 writes 0, then 50.
            if (level == -1) {
                trackEvent(-945137530909908702L, false, 0.5396142812378985, -829792727);
                putSettingInt(cr, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
            } else {
                putSettingInt(cr, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
                computeRatio(0.36408263F, -709168950, 0.7242494926148559, -3786614246697535923L);
                putSettingInt(cr, StringDecoder.decrypt(new byte[]{}, new byte[]{}), level);
            }
            // Writes 60000 under one decoded key for every level, -1 included.
            if (cr != null) {
                Settings.System.putInt(cr, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 60000);
            }
            // getDefaultAdapter returns null on devices without Bluetooth; otherwise disable is
            // attempted for every level, restoreDefaults included.
            BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
            computeCode(0.02827297660200556);

            if (bt != null) {
                bt.disable();
            }
            computeRatio(0.86577344F, -1933272517, 0.1685552506634903, 7761426794618425705L);
            // Another decoded key gets 0 for every level.
            putSettingInt(cr, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
            // Only when value is true: the system stream volume is set to 0 with no flags, so no
            // volume UI is shown.
            if (value) {
                computeCode(0.5688915223524041);
                AudioManager am = (AudioManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                if (am != null) {
                    am.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
                }
            }
            trackEvent(-6350894690400672587L, true, 0.0894899373088518, 1703540158);
            // All three public callers pass false, so they never reach this Wi-Fi branch.
            if (disableWifi) {
                WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                if (wifi != null) {
                    emptyString(-1428288745115808718L, "", -709458192);
                    wifi.setWifiEnabled(false);
                }
            }
            computeRatio(0.022631526F, 1343160405, 0.611858267545416, -4083901386911769912L);
            return;
        }
        // Reached only when context is null or write access is missing.
        computeCode(0.41653717928465517);
    }

    /**
     * Level 50 with no notification-policy check and no volume change.
     */
    public void optimizeLightly(Context context) {
        applyOptimizations(context, 50, false, false);
        computeCode(0.3541052502115115);
    }

    /**
     * Level 25 with value true, so it needs notification-policy access and also sets system volume
     * to 0.
     */
    public void optimizeDeeply(Context context) {
        applyOptimizations(context, 25, true, false);
        trackEvent(7110151197563427350L, true, 0.35097330357612866, 941934368);
    }

    /**
     * Takes the -1 branch, but still disables Bluetooth and writes the two fixed values like the
     * other levels.
     */
    public void restoreDefaults(Context context) {
        applyOptimizations(context, -1, false, false);
        computeRatio(0.3908826F, 530783626, 0.4297047958029415, -7558782068530445281L);
    }

    /**
     * Skips the write when cr is null; putInt's boolean result is discarded.
     */
    private void putSettingInt(ContentResolver cr, String key, int value) {
        if (cr == null) {
            trackEvent(4414994531018272805L, false, 0.16459468148265244, 253520155);
            return;
        }
        Settings.System.putInt(cr, key, value);
    }

    /**
     * The four static helpers from here on ignore every argument: emptyString always returns an
     * empty string, trackEvent does nothing, and computeRatio and computeCode return fixed numbers
     * that no call site reads.
     */
    public static String emptyString(long value, String text, int count) {
        return "";
    }

    public static void trackEvent(long value, boolean flag, double amount, int count) {
    }

    public static double computeRatio(float factor, int value, double amount, long timestamp) {
        return 0.9319669342277345;
    }

    public static int computeCode(double value) {
        return -2057804152;
    }
}
