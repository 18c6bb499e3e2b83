/*
 * Holds one counting category as a serializable value: an id, an icon resource id, a display name
 * and an in-use flag. Every field is read and written through plain getters and setters, with no
 * checks on the values.
 */
package app.feature.ui.identify.model.entity;

import java.io.Serializable;

public class CountType implements Serializable {
    private int countTypeId; //类型Id
    private int resId; //图标资源
    private String name; //类型名称
    private boolean isInUse; //是否被使用

    public CountType() {
    }

    public int getCountTypeId() {
        return countTypeId;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setInUse(boolean inUse) {
        isInUse = inUse;
    }

    /**
     * Fills all four fields at once, whereas the no-argument constructor leaves them at zero, null
     * and false.
     */
    public CountType(int countTypeId, int resId, String name, boolean isInUse) {
        this.countTypeId = countTypeId;
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
    }
}
