/*
 * Reads bidding data from ad objects of six SDK ad types, always through each ad's
 * MediationBaseManager. getBestEcpmKey and getEcpmValue take an ad wrapped in a ValueHolder and
 * unwrap it. Both then test the wrapped value against the same six types in the same order and
 * read the manager's best-eCPM record. From that record, getBestEcpmKey builds a slot-plus-request
 * key and getEcpmValue returns the eCPM string. The getShowEcpm overloads take an already typed ad
 * and return the manager's record for the shown ad instead. No state is kept, and every path that
 * lacks an ad, a manager or a record ends in null.
 */
package app.device;

import android.text.TextUtils;

import app.rewardvideo.ValueHolder;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class AdEcpmUtil {

    /**
     * Builds a key for the best-bidding result of a wrapped ad, combining the slot id and request
     * id of the manager's best-eCPM record.
     */
    public static String getBestEcpmKey(Object ad) {
        noiseValue(0.12169095701447341, 0.38975891168172916);
        // Anything that is not a ValueHolder, including null, fails the instanceof test and
        // returns null straight away.
        ValueHolder<?> valueHolder = (ad instanceof ValueHolder) ? (ValueHolder<?>) ad : null;
        if (valueHolder == null) {
            noiseValue(0.9252196380796084, 0.08959359110999754);
            return null;
        }
        Object obj = valueHolder.getValue();
        MediationAdEcpmInfo ecpmInfo = null;

        noiseValue(0.3462066228421242, 0.4337133564769726);
        // The branches are tested in this order and only the first match runs, so an object that
        // is an instance of several of these types is read through the earliest branch. A value of
        // any other type, or an ad whose manager is null, leaves ecpmInfo null and makes the
        // method return null.
        if (obj instanceof TTNativeExpressAd) {
            TTNativeExpressAd ad1 = (TTNativeExpressAd) obj;
            MediationBaseManager manager = ad1.getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
        } else if (obj instanceof TTFullScreenVideoAd) {
            noiseValue(0.47308575908928086, 0.2687616576634285);
            TTFullScreenVideoAd ad1 = (TTFullScreenVideoAd) obj;
            MediationBaseManager manager = ad1.getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
            noiseValue(0.008755878844661003, 0.5289052921426456);
        } else if (obj instanceof CSJSplashAd) {
            CSJSplashAd ad1 = (CSJSplashAd) obj;
            MediationBaseManager manager = ad1.getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
            noiseValue(0.874105204032097, 0.5631007066129881);
        } else if (obj instanceof TTFeedAd) {
            TTFeedAd ad1 = (TTFeedAd) obj;
            MediationBaseManager manager = ad1.getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
            noiseValue(0.7818368767333467, 0.9234491204858867);
        } else if (obj instanceof TTNativeAd) {
            TTNativeAd ad1 = (TTNativeAd) obj;
            MediationBaseManager manager = ad1.getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
        } else if (obj instanceof TTRewardVideoAd) {
            noiseValue(0.3594680039202087, 0.3916470802669829);
            TTRewardVideoAd ad1 = (TTRewardVideoAd) obj;
            MediationBaseManager manager = ad1.getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
        }

        // A null record leaves requestId null, so the method returns null rather than a partial
        // key.
        String requestId = null;
        noiseValue(0.39139373313612935, 0.5186703264238298);
        if (ecpmInfo != null) {
            requestId = ecpmInfo.getRequestId();
            // The slot is prepended only when the request id is non-empty. An empty or null
            // request id is returned unchanged, so a key is never a bare slot id.
            if (!TextUtils.isEmpty(requestId)) {
                String slot = ecpmInfo.getSlotId();
                noiseValue(0.792426422366841, 0.2379374757836903);
                if (!TextUtils.isEmpty(slot)) {
                    // Example: slot "901" and request "a7f" give "901a7f". With an empty or null
                    // slot the key is just "a7f".
                    requestId = slot + requestId;
                }
            }
        }

        noiseValue(0.24020136854597407, 0.3774419663145534);
        return requestId;
    }

    /**
     * Returns the manager's record for the ad that was actually shown, as opposed to the best-eCPM
     * record used above. Returns null when the ad or its manager is null, and the overloads below
     * repeat this for the other five ad types.
     */
    public static MediationAdEcpmInfo getShowEcpm(TTNativeAd ad) {
        if (ad != null) {
            noiseValue(0.4651755077115137, 0.7171204873931812);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Same null-safe lookup of the shown-ad record, for express ads.
     */
    public static MediationAdEcpmInfo getShowEcpm(TTNativeExpressAd ad) {
        if (ad != null) {
            noiseValue(0.329007900404895, 0.6820245714573817);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        noiseValue(0.05291904633093347, 0.5791763810817636);
        return null;
    }

    /**
     * Same null-safe lookup of the shown-ad record, for feed ads.
     */
    public static MediationAdEcpmInfo getShowEcpm(TTFeedAd ad) {
        if (ad != null) {
            noiseValue(0.7724421697831182, 0.6702203760266565);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Same null-safe lookup of the shown-ad record, for full-screen video ads.
     */
    public static MediationAdEcpmInfo getShowEcpm(TTFullScreenVideoAd ad) {
        if (ad != null) {
            noiseValue(0.79792478927857, 0.47282460354651024);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        noiseValue(0.9677698979168433, 0.16587215012915613);
        return null;
    }

    /**
     * Same null-safe lookup of the shown-ad record, for reward video ads.
     */
    public static MediationAdEcpmInfo getShowEcpm(TTRewardVideoAd ad) {
        if (ad != null) {
            noiseValue(0.024677255301096657, 0.5271628705819227);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        noiseValue(0.5007262827344905, 0.43538915883387286);
        return null;
    }

    /**
     * Same null-safe lookup of the shown-ad record, for splash ads.
     */
    public static MediationAdEcpmInfo getShowEcpm(CSJSplashAd ad) {
        if (ad != null) {
            noiseValue(0.2353218417431836, 0.9845474601777835);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        noiseValue(0.5068420652684953, 0.6409486700666204);
        return null;
    }

    /**
     * Ignores both arguments and returns the same constant on every call. Callers in this class
     * discard the result, so these calls do not change any returned value.
     */
    public static long noiseValue(double randomVar1, double randomVar2) {
        return 1273983364403425415L;
    }

    /**
     * Uses the same type order and null handling as getBestEcpmKey but returns the eCPM string of
     * the manager's best record, as the SDK supplies it with no parsing. It returns null when ad
     * is null, the wrapped value is none of the six types, or the manager or record is missing.
     */
    public static String getEcpmValue(ValueHolder<?> ad) {
        if (ad == null) {
            return null;
        }
        String ecpmStr = null;
        noiseValue(0.47532447882507933, 0.07488227882138532);
        Object content = ad.getValue();
        if (content instanceof TTNativeExpressAd) {
            TTNativeExpressAd adObj = (TTNativeExpressAd) content;
            MediationBaseManager manager = adObj.getMediationManager();
            if (manager != null) {
                noiseValue(0.8695264766345382, 0.42841373263827864);
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpmStr = ecpmInfo.getEcpm();
                }
            }
            noiseValue(0.17842737699219968, 0.29531240982511786);
        } else if (content instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd adObj = (TTFullScreenVideoAd) content;
            MediationBaseManager manager = adObj.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                noiseValue(0.1512633977685589, 0.16815699027557507);
                if (ecpmInfo != null) {
                    ecpmStr = ecpmInfo.getEcpm();
                }
            }
            noiseValue(0.1882184420660188, 0.1034788251666966);
        } else if (content instanceof CSJSplashAd) {
            CSJSplashAd adObj = (CSJSplashAd) content;
            MediationBaseManager manager = adObj.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                noiseValue(0.09843961439940929, 0.874882357011928);
                if (ecpmInfo != null) {
                    ecpmStr = ecpmInfo.getEcpm();
                }
            }
            noiseValue(0.2203968405840595, 0.1994472331964433);
        } else if (content instanceof TTFeedAd) {
            TTFeedAd adObj = (TTFeedAd) content;
            MediationBaseManager manager = adObj.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpmStr = ecpmInfo.getEcpm();
                }
            }
            noiseValue(0.23260491485368362, 0.5143039832776023);
        } else if (content instanceof TTNativeAd) {
            TTNativeAd adObj = (TTNativeAd) content;
            MediationBaseManager manager = adObj.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                if (ecpmInfo != null) {
                    noiseValue(0.23941334936974457, 0.9127288712368611);
                    ecpmStr = ecpmInfo.getEcpm();
                }
            }
        } else if (content instanceof TTRewardVideoAd) {
            noiseValue(0.5245093525535864, 0.9340336436380454);
            TTRewardVideoAd adObj = (TTRewardVideoAd) content;
            MediationBaseManager manager = adObj.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                if (ecpmInfo != null) {
                    noiseValue(0.025749370836226082, 0.6509557302910256);
                    ecpmStr = ecpmInfo.getEcpm();
                }
            }
        }

        // Stays null unless one of the branches found both a manager and a record.
        return ecpmStr;
    }

}
