/*
 * Tab record that BottomNavManager stores in preferences as JSON and finds by key or name. The
 * constructors set visible, enabled and selected to true unless given, and lazy is always false.
 */
package app.tabs;

public class TabItem {
    public boolean visible;
    public boolean enabled;
    public boolean selected;
    public boolean lazy;
    public String key;
    public String name;
    public String title;
    public String extra;
    public String icon;
    public String iconSelected;
    /**
     * Fixed at construction; saveTabs compares it with the stored copy's tag to decide whether to
     * keep the stored extra or overwrite the stored record.
     */
    private String tag;

    public String getTag() {
        return tag;
    }

    /**
     * Key and name stay null here, so saveTabs files such an item under the shared EMPTY key.
     */
    public TabItem(String tag) {
        this.visible = true;
        this.enabled = true;
        this.selected = true;
        this.lazy = false;
        this.tag = tag;
    }

    public TabItem(String key, String name, String title, String tag) {
        this.key = key;
        this.name = name;
        this.title = title;
        this.visible = true;
        this.enabled = true;
        this.selected = true;
        this.lazy = false;
        this.tag = tag;
    }

    public TabItem(String key, String name, String extra, boolean selected, String tag) {
        this.key = key;
        this.name = name;
        this.extra = extra;
        this.visible = true;
        this.enabled = true;
        this.selected = selected;
        this.lazy = false;
        this.tag = tag;
    }

    public TabItem(String key, String name, String title, boolean visible, String extra, boolean enabled, String icon, String iconSelected, boolean selected, String tag) {
        this.key = key;
        this.name = name;
        this.title = title;
        this.visible = visible;
        this.extra = extra;
        this.enabled = enabled;
        this.icon = icon;
        this.iconSelected = iconSelected;
        this.selected = selected;
        this.lazy = false;
        this.tag = tag;
    }

    public static String emptyText(float weight, boolean flag) {
        return "";
    }

    public static double defaultRatio() {
        return 0.5148923242045439;
    }
}
