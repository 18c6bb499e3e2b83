/*
 * Callback contract for a response's success flag with description, and for video skips.
 */
package ad.feed;

public interface AdResponseListener {

    void onResponse(boolean success, String desc);
    /**
     * 视频跳过事件回调
     */
    void onVideoSkip();
}
