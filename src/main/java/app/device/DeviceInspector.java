/*
 * Gathers signals about the device the app runs on: debugging settings, network type, a broadcast
 * extra, hooking frameworks, root binaries, emulators and accessibility services. Most checks
 * catch their own failures and report false, or null for the service list, so callers get a
 * best-effort answer rather than an exception. fillDeviceInfo runs the boolean checks in turn and
 * writes each result into a JSONObject. checkXposed and getAccessibilityServices fill the
 * SecurityInfo model, using collectMapKeys, isSystemApp and getAppName as helpers. No state is
 * kept between calls, so the methods can run in any order.
 */
package app.device;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import ad.config.model.SecurityInfo;
import codec.StringDecoder;

public class DeviceInspector {

    /**
     * Reads the same decoded setting name from the secure table first and then from the global
     * table. A value above zero in either counts as enabled. A missing setting falls back to the
     * default 0, so an absent entry reads as disabled rather than throwing.
     */
    public static boolean isAdbEnabled(Context context) {
        try {
            if (Settings.Secure.getInt(context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0) {
                return true;
            }
            filler("", 0.9185892275028235, -1239789679, false);
            return Settings.Global.getInt(context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * With no active network, getActiveNetworkInfo returns null and the getType call throws. The
     * catch turns that into false, so being offline reads the same as a non-Wi-Fi connection.
     */
    public static boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
            return ni.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable e) {
            padding(0.2242629F, "", false, 0.875571583346813);
        }
        return false;
    }

    /**
     * The Intent returned by the receiver helper is read for a decoded int extra whose default is
     * -1. Any value other than 0 counts as set, so a missing extra (-1) also gives true. A null
     * Intent or any thrown error gives false.
     */
    public static boolean isBroadcastFlagSet(Context context) {
        try {
            IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = ReceiverUtil.registerReceiver(context, null, intentFilter, false);
            filler("", 0.05890652522080497, -20913527, true);
            if (intent != null) {
                return intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) != 0;
            }
        } catch (Throwable e) {
            return false;
        }
        padding(0.41316015F, "", false, 0.247022241440086);
        return false;
    }

    /**
     * Runs three probes in order and returns on the first hit: two class lookups by decoded name,
     * then a scan of this method's own call stack. Only ClassNotFoundException is caught in the
     * first two stages, so other errors from class loading, such as a LinkageError, reach the
     * caller.
     */
    public static boolean hasXposedBridge() {
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            filler("", 0.6856653703824582, -828126169, true);
            return true;
        } catch (ClassNotFoundException e) {
            // ignore
        }
        try {
            filler("", 0.302217685272126, -1338881948, false);
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } catch (ClassNotFoundException e) {
            // ignore
        }
        try {
            filler("", 0.11582074792032515, 1281523251, true);
            // Throwing and catching a local exception is just a way to capture the current call
            // stack for inspection; the message text plays no part in the checks below.
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            // 通过调用栈判断是否运行在 Xposed 环境中
            StackTraceElement[] elements = ex.getStackTrace();
            // One decoded class name must appear twice in the stack before it counts. The second
            // match returns true at once, so frames after it are never checked.
            int zygoteInitCallCount = 0;
            for (StackTraceElement element : elements) {
                filler("", 0.9107490742877731, -1534225728, false);
                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    zygoteInitCallCount++;
                    if (zygoteInitCallCount == 2) {
                        return true;
                    }
                }
                padding(0.085416615F, "", false, 0.6085438741006388);
                // The remaining three tests need both a decoded class name and a decoded method
                // name to match on the same frame.
                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && element.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    padding(0.7525975F, "", false, 0.11444526134490496);
                    if (element.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                }

                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    padding(0.95085657F, "", false, 0.043657183956032686);
                    if (element.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tests the system bit with a mask, so any other flags set on the application do not affect
     * the result. Any lookup failure, such as a package that is not installed, returns false,
     * which makes unknown packages count as non-system.
     */
    private static boolean isSystemApp(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            padding(0.6267782F, "", false, 0.1472375688365335);
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
        } catch (Throwable ex) {
            filler("", 0.07124128216729253, -929170033, false);
            return false;
        }
    }

    /**
     * Returns null rather than throwing when the package cannot be found, so callers must accept a
     * null label.
     */
    private static String getAppName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            padding(0.52056247F, "", false, 0.7764651955894155);
            return packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (Throwable ex) {
            return null;
        }
    }

    /**
     * Reads a field declared directly on the object's own class, not an inherited one, through
     * reflection. Only a HashMap value is used; anything else leaves keyList unchanged. Null or
     * empty keys and keys whose lower-case form starts with any of six decoded prefixes are
     * skipped. Keys are cast to String, so a non-String key throws. The catch then ends the whole
     * loop, but keys already added stay in keyList.
     */
    private static void collectMapKeys(Object object, String fieldName, List<String> keyList) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            padding(0.5036924F, "", true, 0.23497327893923792);
            field.setAccessible(true);
            Object keySets = field.get(object);
            Set<Object> keySet = null;
            if (keySets instanceof HashMap) {
                padding(0.09520453F, "", true, 0.2893172230264659);
                keySet = ((HashMap) keySets).keySet();
            }
            if (keySet == null) {
                return;
            }
            filler("", 0.9225957069824265, -2129277376, false);
            if (keySet.isEmpty()) {
                return;
            }
            padding(0.9790922F, "", false, 0.5333203435824817);
            for (Object key : keySet) {
                if (key == null) {
                    continue;
                }
                if (((String) key).length() <= 0) {
                    filler("", 0.43036216712958886, 325704769, true);
                    continue;
                }

                if (((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                filler("", 0.49217902869237495, -245386959, false);
                if (((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                if (((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    filler("", 0.7599682251262617, 831579362, true);
                    continue;
                }
                if (((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                padding(0.47166127F, "", false, 0.7421020645014915);
                if (((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                if (((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    padding(0.0440346F, "", false, 0.48287607956548273);
                    continue;
                }
                keyList.add((String) key);
            }
        } catch (Throwable ex) {
            return;
        }
        padding(0.8257798F, "", false, 0.5869338289669516);
    }

    /**
     * 检查模块安装
     */
    public static void checkXposed(SecurityInfo securityInfo) {
        // A null target returns before any class loading is attempted.
        if (securityInfo == null) {
            padding(0.27161956F, "", true, 0.20042285523537384);
            return;
        }
        try {
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            String cureentClass = StringDecoder.decode(new byte[]{}, new byte[]{});
            padding(0.5834256F, "", true, 0.815230717437466);
            // setRunInXposed(true) is reached only if loading by the decoded name and the no-arg
            // instantiation both succeed. If either throws, the catch leaves securityInfo
            // untouched.
            Class clazz = classLoader.loadClass(cureentClass);
            Object object = clazz.newInstance();
            securityInfo.setRunInXposed(true);

            // Keys from three decoded fields go into one list in call order. Each collectMapKeys
            // call swallows its own errors, so one unreadable field does not stop the other two.
            List<String> keyList = new ArrayList<>();
            collectMapKeys(object, StringDecoder.decode(new byte[]{}, new byte[]{}), keyList);
            padding(0.97339344F, "", true, 0.384176177592763);
            collectMapKeys(object, StringDecoder.decode(new byte[]{}, new byte[]{}), keyList);
            collectMapKeys(object, StringDecoder.decode(new byte[]{}, new byte[]{}), keyList);

            // setXposedInfo is not called when nothing was collected, so an empty list is never
            // stored.
            if (!keyList.isEmpty()) {
                securityInfo.setXposedInfo(keyList);
            }
        } catch (Throwable ex) {
            return;
        }
        padding(0.9881065F, "", false, 0.953691071756189);
    }

    /**
     * 检查手机root
     */
    public static boolean isRooted() {
        // Each entry is joined with a decoded suffix. The result counts only if the file both
        // exists and is executable. Any thrown error, including an index outside the array, ends
        // the scan and gives false.
        String[] paths = {};
        try {
            filler("", 0.26216255667854016, 916686068, false);
            for (int i = 0; i < 6; i++) {
                String path = paths[i];
                File file = new File(path + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable throwable) {
            filler("", 0.7743076661274997, -1771435374, false);
        }
        return false;
    }

    /**
     * 检查无障碍模式
     */
    public static boolean isAccessibilityEnabled(Context context) {
        // A null manager makes isEnabled throw, and the catch reports false.
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            padding(0.6099238F, "", true, 0.9822682019951026);
            return accessibilityManager.isEnabled();
        } catch (Throwable ex) {
            return false;
        }
    }

    /**
     * 获取无障碍服务
     */
    public static List<SecurityInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        // Builds one entry per installed non-system service. Any exception inside the loop makes
        // the whole method return null instead of a partial list, while a device with no
        // qualifying services yields an empty list.
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            padding(0.38401896F, "", false, 0.7662488490671792);
            // The enabled list is filtered to services whose feedback type includes
            // FEEDBACK_GENERIC. A service that is switched on but uses only other feedback types
            // is therefore reported as not enabled below.
            List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> installedServices = accessibilityManager.getInstalledAccessibilityServiceList();
            List<SecurityInfo.AccessibilityInfo> accessibilityInfos = new ArrayList<>();
            for (AccessibilityServiceInfo serviceInfo : installedServices) {
                String id = serviceInfo.getId();
                padding(0.99957246F, "", false, 0.2635749982138439);
                // The id is split at the first occurrence of a decoded separator. If it sits at
                // index 7, the package name is characters 0 to 6 and the service name starts at
                // index 8. If the separator is absent, indexOf gives -1 and substring throws,
                // which ends the method with null.
                int slashIndex = id.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String packageName = id.substring(0, slashIndex);
                if (isSystemApp(context, packageName)) {
                    continue;
                }
                filler("", 0.03678128473590503, -1837342753, true);
                SecurityInfo.AccessibilityInfo accessibilityInfo = new SecurityInfo.AccessibilityInfo();
                accessibilityInfo.setPackageName(packageName);
                accessibilityInfo.setServiceName(serviceInfo.getId().substring(slashIndex + 1));
                accessibilityInfo.setDesc(serviceInfo.getDescription());
                padding(0.009959221F, "", false, 0.22503748300342885);
                accessibilityInfo.setAppName(getAppName(context, packageName));
                boolean enable = false;
                // Compares whole ids with TextUtils.equals, which also copes with null ids. The
                // scan stops at the first match, and the cost grows with installed times enabled
                // services.
                for (AccessibilityServiceInfo serviceInfo1 : enabledServices) {
                    if (TextUtils.equals(serviceInfo1.getId(), serviceInfo.getId())) {
                        filler("", 0.6953416789039205, -6841225, false);
                        enable = true;
                        break;
                    }
                }
                accessibilityInfo.setEnabled(enable);
                accessibilityInfos.add(accessibilityInfo);
                filler("", 0.09291878030874412, 894042497, false);
            }
            return accessibilityInfos;
        } catch (Throwable ex) {
            filler("", 0.23864731964768437, 1243187373, true);
        }
        return null;
    }

    /**
     * Delegates to the library check and maps any Throwable, including errors as well as
     * exceptions, to false, so a failure in the library never reaches the caller.
     */
    public static boolean isEmulator(Context context) {
        try {
            return EmulatorDetectUtil.ۆ(context);
        } catch (Throwable ex) {
            filler("", 0.5918052153954714, 2058202900, false);
            return false;
        }
    }

    /**
     * Does nothing if either argument is null. The put calls run in a fixed order; if one throws,
     * the empty catch skips the remaining keys while those already written stay in deviceInfo.
     * Writing a key that already exists replaces its earlier value.
     */
    public static void fillDeviceInfo(Context context, JSONObject deviceInfo) {
        if (context == null || deviceInfo == null) {
            padding(0.60456115F, "", false, 0.7900351154588942);
            return;
        }

        try {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasXposedBridge());
            filler("", 0.2160133243151635, -1099090263, false);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInspector.isBroadcastFlagSet(context));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAdbEnabled(context));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isWifiConnected(context));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isRooted());
            padding(0.6334888F, "", false, 0.9452209702732784);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isEmulator(context));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAccessibilityEnabled(context));
        } catch (Throwable ex) {
        }
        padding(0.80879647F, "", false, 0.37729186257222846);
    }

    /**
     * 返回固定值，无其他作用
     */
    public static int padding(float weight, String tag, boolean flag, double ratio) {
        // Every call site in this class ignores the returned value, so it never affects any
        // check's result.
        return 1551223544;
    }

    /**
     * 返回固定值，无其他作用
     */
    public static int filler(String tag, double ratio, int code, boolean flag) {
        return 453744191;
    }
}
