/*
 * Callback that receives each countdown tick as an already formatted time string.
 */
package app.coupon;

public interface TickListener {
    void onTick(String time);
}
