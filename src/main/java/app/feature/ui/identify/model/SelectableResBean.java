/*
 * Pairs an int resource id with a selection flag. setResId also calls computeResIndex, which
 * ignores its arguments and returns a constant, so only the field changes.
 */
package app.feature.ui.identify.model;

import java.io.Serializable;

public class SelectableResBean implements Serializable {
    private int resId;
    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setResId(int resId) {
        this.resId = resId;
        computeResIndex(0.8047443235574078, 1914691535, "ykgaxlvkld", 2099125174);
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static double computeResIndex(double baseScale, int logVal, String memKey, int logCode) {
        return 0.46601222060742276;
    }

}
