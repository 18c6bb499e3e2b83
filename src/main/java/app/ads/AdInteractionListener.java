/*
 * Callbacks for ad events: clicks, page dismissal, skips, errors, video start, end and failure,
 * and reward verification.
 */
package app.ads;

public interface AdInteractionListener {
    void onAdClicked();
    void onPageDismiss();
    void onSkippedVideo();
    void onError(int code, String msg);

    void onVideoPlayStart();
    void onVideoPlayEnd();

    void onVideoPlayError(int code, int errCode);

    void onRewardVerify();
}
