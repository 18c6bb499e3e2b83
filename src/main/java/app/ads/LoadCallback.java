/*
 * Success-or-error callback that extends the reward-video AdRequest type.
 */
package app.ads;

public interface LoadCallback extends app.rewardvideo.AdRequest {
    void onSuccess();
    void onError(int code, String msg);
}
