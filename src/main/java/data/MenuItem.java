/*
 * Plain data holder for one settings row; every field is public and can be changed after
 * construction.
 */
package data;

/**
 * 设置页的一行：key 标识点击项，value 显示在右侧（有值时不显示箭头）
 */
public class MenuItem {

    public String key;
    public String title;
    public int iconRes;
    public String subtitle;
    public String value;

    /**
     * The four-argument form sets subtitle to an empty string rather than null.
     */
    public MenuItem(String key, String title, int iconRes, String value) {
        this(key, title, iconRes, "", value);
    }

    public MenuItem(String key, String title, int iconRes, String subtitle, String value) {
        this.key = key;
        this.title = title;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.value = value;
    }
}
