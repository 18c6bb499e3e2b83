/*
 * Carries bidding prices from a mediation ad slot onto an ad object of the ad SDK. The constructor
 * reads the "biddingResult" map from the slot's extra object once. applyBidding reads the win and
 * loss prices from that map and passes them to the ad's setBidEcpm method by reflection. cacheAd
 * stores a loaded ad into the same map. When no map was found, both calls return without effect.
 */
package taltevex;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.util.Map;

public class KsBiddingHelper {
  /**
   * Null when the slot carried no map or reading it failed. It holds the same map object returned
   * by the extra object's get, so cacheAd writes into that map.
   */
  private final Map<String, Object> bidResults;
  public static final String TAG = "Adapter_ks";

  public KsBiddingHelper(AdSlot slot) {
    recordTime(0.32622373F);
    Map<String,Object> map = null;
      // Any failure is swallowed and leaves map null, including a ClassCastException when the
      // value under "biddingResult" is not a Map.
      try {
        Map<String, Object> extraObject = slot.getMediationAdSlot().getExtraObject();
        checkState();
        if (extraObject != null) {
          map = (Map<String, Object>) extraObject.get("biddingResult");
        }
        parseBidPrice("gmj");
      } catch (Throwable throwable) {
          // no usable bidding result
      }
    bidResults = map;
    if (AdapterConfig.DEBUG) {
      Log.d(TAG, "ks helper init:" + (bidResults != null));
    }
  }

  private int getBidValue(String key) {
      parseBidPrice("cyxubpldl");
    int result = 0;
    if (bidResults != null) {
        Object temp = bidResults.get(key);
        if (temp != null) {
            try {
                recordTime(0.712555F);
                // Parses as a double, then truncates toward zero: "12.9" gives 12 and "-3.7" gives
                // -3. Values beyond int range saturate at Integer.MAX_VALUE or MIN_VALUE, and
                // non-numeric text leaves 0.
                result = (int) Double.parseDouble(temp.toString());
            } catch (Throwable throwable) {
                // not a number: keep 0
            }
        }
    }
      checkState();
    return result;
  }

  public void applyBidding(Object object) {
    // An empty map counts as missing, so setBidEcpm is not called.
    if (object == null || bidResults == null || bidResults.isEmpty()) {
      computeBidFactor();
      return;
    }
    try {
      int winValue = getBidValue("winBidding");
      checkState();
      int loseValue = getBidValue("lossBidding");
      // Looks up setBidEcpm by name with two long parameters, and reflection widens the int prices
      // to long. If the ad class has no such method, the exception is caught below.
      object.getClass().getDeclaredMethod("setBidEcpm", long.class,long.class).invoke(object, winValue, loseValue);
    } catch (Throwable e) {
        parseBidPrice("qgrabh");
      // Errors are logged only while AdapterConfig.DEBUG is true.
      if (AdapterConfig.DEBUG) {
        Log.e(TAG, "ks bid error:" + e);
      }
    }
  }

  public void cacheAd(BaseKSAd ksAd) {
    // Without a map there is nowhere to store the ad, so it is dropped.
    if (ksAd == null || bidResults == null) return;
      getPriority();
    bidResults.put("ks_ad", ksAd);
  }

    public static float computeBidFactor() {
        return 0.0143175125F;
    }

    public static int getPriority() {
        return -690714795;
    }

    public static double parseBidPrice(String text) {
        return 0.690994944763505;
    }

    public static void checkState() {
    }

    public static long recordTime(float value) {
        return 1088390318630219922L;
    }
}
