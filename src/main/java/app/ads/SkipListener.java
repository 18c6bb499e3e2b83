/*
 * Single-method callback fired when the user skips an ad.
 */
package app.ads;

public interface SkipListener {
    void onAdSkip();
}
