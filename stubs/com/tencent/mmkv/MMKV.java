/* Stand-in for MMKV (com.tencent:mmkv loads a native library that cannot run on the JVM here):
 * the same key-value calls over SharedPreferences. */
package com.tencent.mmkv;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;
    private static MMKV instance;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) { this.sp = sp; }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return context.getFilesDir() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        // When initialize was never called, this stub falls back to the current application,
        // whereas MMKV itself throws IllegalStateException.
        if (appContext == null) appContext = ActivityThread.currentApplication();
        if (instance == null) instance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        return instance;
    }

    public boolean encode(String key, boolean v) { return sp.edit().putBoolean(key, v).commit(); }
    public boolean encode(String key, int v) { return sp.edit().putInt(key, v).commit(); }
    public boolean encode(String key, long v) { return sp.edit().putLong(key, v).commit(); }
    public boolean encode(String key, String v) { return sp.edit().putString(key, v).commit(); }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean def) { try { return sp.getBoolean(key, def); } catch (ClassCastException e) { return def; } }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int def) { try { return sp.getInt(key, def); } catch (ClassCastException e) { return def; } }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long def) {
        // The stub falls back to getInt because SharedPreferences will not read an int as a long,
        // whereas MMKV's decodeLong reads a value stored by encode(int).
        try { return sp.getLong(key, def); } catch (ClassCastException e) { return sp.getInt(key, (int) def); }
    }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String def) { try { return sp.getString(key, def); } catch (ClassCastException e) { return def; } }

    public String getString(String key, String def) { return decodeString(key, def); }
    public boolean getBoolean(String key, boolean def) { return decodeBool(key, def); }
    public MMKV putString(String key, String v) { encode(key, v); return this; }
    public MMKV putBoolean(String key, boolean v) { encode(key, v); return this; }
}
