/*
 * Describes one menu entry: a type that the constructor requires, an icon and a background colour
 * held as int resource ids, a title, and a viewType. The constructor and each setter call a static
 * helper that returns a constant or does nothing, so the fields are the bean's only state.
 */
package app.feature.ui.identify.model;

import java.io.Serializable;

public class MenuItemBean implements Serializable {
    /**
     * Items built through the constructor report view type 0 until setViewType changes it.
     */
    private int viewType = 0;

    private int type;
    /**
     * The icon and background ids stay 0 until their setters run. The bean stores them without
     * resolving or checking them.
     */
    private int iconResId;
    private String title;
    private int bgColorResId;

    public MenuItemBean(int type) {
        initDefaults(false, 0.4177786F, 8679817732049882173L);
        this.type = type;
    }

    public static String initDefaults(boolean traceKey, float localRate, long localVal) {
        return "cyhlontldl";
    }

    public int getBgColorResId() {
        return bgColorResId;
    }


    public int getIconResId() {
        return iconResId;
    }


    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
        recordColor(0.7936887F, 0.45232892F);
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        initDefaults(false, 0.9034541F, 7837745214616418873L);
    }

    public void setTitle(String title) {
        this.title = title;
        checkTitle(490587694, "bnhvhb", 0.56069463F);
    }

    public void setType(int type) {
        this.type = type;
        trackType(false, "fyykv");
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        trackType(false, "ynnfv");
    }

    public static boolean checkTitle(int computedKey, String featureKey, float alertRate) {
        return false;
    }

    public static boolean trackType(boolean localVal, String traceKey) {
        return true;
    }

    public static void recordColor(float accessDelta, float localRate) {
    }
}
