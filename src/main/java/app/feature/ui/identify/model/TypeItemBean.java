/*
 * Describes one category choice: an id, a display name, an icon resource id, a selected flag and a
 * separate flag value. Every setter except setTypeIconResId calls notifyStateChanged, which only
 * returns a constant. Setting a field therefore has no effect beyond the field itself.
 */
package app.feature.ui.identify.model;

import java.io.Serializable;

public class TypeItemBean implements Serializable {
    public static String notifyStateChanged() {
        return "hjhjwoqp";
    }

    private int typeId;
    private String typeName;
    private int typeIconResId;
    /**
     * isSelected and flag are independent booleans; changing one leaves the other as it was.
     */
    private boolean isSelected;
    private boolean flag;

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        notifyStateChanged();
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyStateChanged();
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        notifyStateChanged();
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        notifyStateChanged();
    }

}
