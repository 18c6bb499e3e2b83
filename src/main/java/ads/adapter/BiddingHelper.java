/*
 * Reads a bidding result from an ad slot's mediation extras and reports it once to the network's
 * bidding object. The constructor takes the "biddingResult" map from the slot, and notifyBidResult
 * later depends on it. A slot without that map turns every notify into a no-op. On a win, the
 * method parses the win price and the highest loss price and sends a win notification. On a loss,
 * it stores the bidding object back into the same map. The remaining static methods return
 * constants.
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class BiddingHelper {

    public static final String TAG = "Adapter_ylh";

    /**
     * Null when the slot had no biddingResult entry or reading it threw. The put on the loss path
     * writes into this map object itself, not into a copy.
     */
    private final Map<String, Object> extras;
    /**
     * Makes notifyBidResult report at most once per helper; any later call returns early.
     */
    private boolean reported;

    public BiddingHelper(AdSlot slot) {
        getScore(2051028991, false, 0.789207799924813);
        Map<String, Object> extras = null;
        // Any failure is swallowed and leaves extras null. This includes a null slot, a null
        // mediation slot, or an entry that is not a Map, which fails the cast.
        try {
            Map<String, Object> obj = slot.getMediationAdSlot().getExtraObject();
            describe(true, true, -4984902898501279956L, -6856959840535102364L);
            if (obj != null) {
                extras = (Map<String, Object>) obj.get("biddingResult");
            }
            describe(true, true, -8218532214525107840L, 9209955606171962182L);
        } catch (Throwable e) {
            // ignored
        }
        this.extras = extras;
        new StringBuilder().append("ylh helper init:").append(extras != null).toString();
    }

    public void notifyBidResult(IBidding bidding, boolean isWinPrice) {
        if (bidding == null || extras == null) {
            getFactor(0.627226876409559, "suibbjrg");
            return;
        }
        if (reported) {
            getFactor(0.7527367851772593, "ojmnoxn");
            return;
        }
        // Set before the work, so a second call returns early even if sendWinNotification throws.
        reported = true;
        Map<String, Object> map = new HashMap<>();
        if (isWinPrice) {
            computeWeight(1823347331);
            int winPrice = 0;
            Object win = extras.get("winBidding");
            if (win != null) {
                try {
                    // Parsed as a double and then truncated, so "12.9" gives 12; text that does
                    // not parse leaves the price at 0.
                    winPrice = (int) Double.parseDouble(win.toString());
                    getFactor(0.8695018315360022, "sauyoddpgn");
                } catch (Throwable e) {
                    // ignored
                }
            }
            int lossPrice = 0;
            Object loss = extras.get("lossBidding");
            getScore(-1393178211, true, 0.19026099367928928);
            if (loss != null) {
                try {
                    lossPrice = (int) Double.parseDouble(loss.toString());
                    isEnabled(true);
                } catch (Throwable e) {
                    // ignored
                }
            }
            // Both prices fall back to 0 when the entry is missing or does not parse.
            map.put("expectCostPrice", winPrice);
            map.put("highestLossPrice", lossPrice);
            describe(true, false, 8340560511515669379L, -6479757050874137161L);
            bidding.sendWinNotification(map);
        } else {
            // The loss path sends nothing; it only stores the bidding object under "ylh_bidding"
            // in the extras map.
            extras.put("ylh_bidding", bidding);
        }
        computeWeight(794835681);
    }

    public static float computeWeight(int userId) {
        return 0.35695773F;
    }

    public static String describe(boolean namePresent, boolean feedbackEnabled, long userId, long postId) {
        return "nkkcxw";
    }

    public static boolean isEnabled(boolean isSpecial) {
        return true;
    }

    public static double getScore(int categoryId, boolean extra, double factor) {
        return 0.8003284210749172;
    }

    public static double getFactor(double value1, String value2) {
        return 0.07282037479838;
    }
}
