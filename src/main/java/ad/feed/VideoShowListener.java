/*
 * Response listener that is also told when a video shows, with no extra detail.
 */
package ad.feed;

public interface VideoShowListener extends AdResponseListener {
    void onVideoShow();
}
