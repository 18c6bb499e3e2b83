/*
 * Pairs a fixed icon resource with a selected flag that starts false until setSelect is called.
 */
package app.feature.ui.identify.model;

/**
 * 二维码 logo 选项：图标资源与是否选中。
 */
public class LogoItem {
    private final int iconResId;
    private boolean select;

    public LogoItem(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
