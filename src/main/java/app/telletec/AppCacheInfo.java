/*
 * Holds one application's cache result: package name, label, icon, size in bytes, a checked flag
 * and an enabled flag, each with a plain getter and setter, plus static helpers that return fixed
 * values.
 */
package app.telletec;

import android.graphics.drawable.Drawable;

public class AppCacheInfo {
    private String packageName;
    private String label;
    private Drawable icon;
    /**
     * CacheScanner replaces this byte count on each update rather than adding to it.
     */
    private long size;
    private boolean checked;
    private boolean enabled;

    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }

    public Drawable getIcon() { return icon; }
    public void setIcon(Drawable icon) { this.icon = icon; }

    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }

    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean b) { this.enabled =b ; }

    /**
     * Returns the same constant whatever the argument, as do the other static helpers below.
     */
    public static int flagCode(boolean flag) { return -699716746; }

    public static float iconRatio(float value, long key, double scale, long seed) { return 0.72975874F; }

    public static void touch() {}

    public static String nameTag(double first, float value, double second) { return "jbaw"; }

    public static boolean isMarked(int key, double scale) { return false; }
}
