/*
 * A single-method callback; callers can pass a lambda that takes the int type.
 */
package listener;

/**
 * 工具列表点击，参数为工具类型。
 */
public interface ToolClickListener {
    void onToolClick(int type);
}
