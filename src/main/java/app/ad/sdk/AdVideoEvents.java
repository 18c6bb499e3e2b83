package app.ad.sdk;

public interface AdVideoEvents {
    void onVideoShow();

    void onVideoComplete();

    void onVideoError();
}
