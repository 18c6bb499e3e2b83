/*
 * Single-method callback that receives a result as a string.
 */
package ad.feed;

public interface ResultCallback {
    void onResult(String str);
}
