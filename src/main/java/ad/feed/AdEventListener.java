/*
 * Callbacks for ad clicks, shows that carry an offer type, skips and request responses.
 */
package ad.feed;

public interface AdEventListener {

    void onAdClicked();

    void onAdShow(String rewardOfferType);

    void onSkip();

    void onResponse(boolean ready, String msg);
}
