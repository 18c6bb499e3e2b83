/*
 * A single-method callback, so callers can pass a lambda that takes a boolean.
 */
package listener;

/**
 * 一次询问（权限、确认、广告解锁）的结果。
 */
public interface OnResultListener {
    void onResult(boolean result);
}
