/*
 * currentPosition is a plain index into transformFaceSelectItemBeanList; callers keep it within
 * range and in step with the items' select flags.
 */
package app.feature.ui.identify.model;

import java.util.List;

/**
 * 一组选择项及当前选中的位置。
 */
public class SelectItemList {
    private int currentPosition;
    private List<SelectItemBean> transformFaceSelectItemBeanList;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public List<SelectItemBean> getTransformFaceSelectItemBeanList() {
        return transformFaceSelectItemBeanList;
    }

    public void setTransformFaceSelectItemBeanList(List<SelectItemBean> transformFaceSelectItemBeanList) {
        this.transformFaceSelectItemBeanList = transformFaceSelectItemBeanList;
    }
}
