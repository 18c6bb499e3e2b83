/*
 * Stores one box as left, top, width and height rather than as two corners; the right edge is left
 * + width, so a left of 40 and a width of 100 end at 140.
 */
package app.feature.ui.identify.model;

import java.io.Serializable;

/**
 * 计数结果中一个目标的位置框（像素），字段名与识别接口返回的 location 一致。
 */
public class LocationBean implements Serializable {
    private int left;
    private int top;
    private int width;
    private int height;

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
