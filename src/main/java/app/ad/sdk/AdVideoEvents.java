package app.ad.sdk;

/**
 * Every event defaults to a no-op, so implementers override only the events they need.
 */
public interface AdVideoEvents {
    default void onVideoShow() {
    }

    default void onVideoComplete() {
    }

    default void onVideoError() {
    }
}
