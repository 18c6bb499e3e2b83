/*
 * Describes one selectable output format with a display name, an icon resource id, a numeric id
 * and a selection flag. Each setter stores its value and then calls a static helper that returns a
 * fixed number or does nothing. The bean's state is therefore only what the setters receive.
 */
package app.common.model;

import java.io.Serializable;

public class FormatBean implements Serializable {
    private String formatName;
    private int iconResId;
    private int id;
    private boolean isSelect;

    public String getFormatName() {
        return formatName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    /**
     * The flag is false until setSelect(true) runs, and nothing in this class keeps only one
     * FormatBean selected at a time.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
        FormatBean.adjustScale(0.40348601144179197, 0.12493706f, -2786212500860067469L, "ksottqpl");
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        FormatBean.applyOffset("sfay", 0.2542148457425243, 61451316, 1576705841241528181L);
    }

    public void setId(int id) {
        this.id = id;
        FormatBean.markDirty(0.7676561f);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        FormatBean.applyOffset("qtho", 0.09793436753452578, -1146687499, 7125753918009033713L);
    }

    /**
     * adjustScale and applyOffset return constants that none of their arguments affect.
     */
    public static double adjustScale(double bonusCoins, float gold, long endTime, String entryName) {
        return 0.39513810967376894;
    }

    public static double applyOffset(String adId, double gold, int userCoins, long balance) {
        return 0.8977289473101061;
    }

    public static void markDirty(float balance) {
    }
}
