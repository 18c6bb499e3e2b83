/*
 * One selectable option with an id, cover image resource, description and selected flag, all
 * mutable; a new instance has id 0, cover 0, a null desc and select false.
 */
package app.feature.ui.identify.model;

/**
 * 变换（卡通 / 年龄）选择条的一项：id、封面资源、说明文字与选中状态。
 */
public class SelectItemBean {
    private int id;
    private int coverResId;
    private String desc;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
