/*
 * Single-method callback that delivers an integer count result.
 */
package app.ads;

public interface CountCallback {
    void onResult(int count);
}
