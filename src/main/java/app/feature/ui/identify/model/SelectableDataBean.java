/*
 * Pairs an int value with a selection flag and is marked deprecated. The no-argument constructor
 * and setData call refreshState, whose constant return is ignored.
 */
package app.feature.ui.identify.model;

import java.io.Serializable;

@Deprecated
public class SelectableDataBean implements Serializable {

    public static void noOpHook() {}

    public static float refreshState() {
        return 0.673376F;
    }

    public static String formatDataLabel(int attrValue, int codeInput) {
        return "wbsx";
    }

    private int data;
    private boolean isSelect;

    public SelectableDataBean() {
        refreshState();
    }

    public int getData() {
        return data;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setData(int data) {
        this.data = data;
        refreshState();
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Sets both fields directly and, unlike the no-argument constructor, skips refreshState. The
     * resulting object is the same, since that call has no effect.
     */
    public SelectableDataBean(boolean select, int data) {
        isSelect = select;
        this.data = data;
    }

}
