/*
 * Response listener that is also told when a video shows, along with its offer type.
 */
package ad.feed;

public interface VideoShowDetailListener extends AdResponseListener {
    void onVideoShow(String rewardOfferType);
}
