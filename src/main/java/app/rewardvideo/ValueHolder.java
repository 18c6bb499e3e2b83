/*
 * A single mutable value passed between asynchronous load callbacks and their consumers.
 */
package app.rewardvideo;

/**
 * 简单的值包装类
 * 用于在回调中传递广告对象
 */
public class ValueHolder<T> {
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
