/*
 * One-method listener called with the new VIP state as a boolean.
 */
package support;

public interface VipCallback {
    void onChanged(boolean isVip);
}
