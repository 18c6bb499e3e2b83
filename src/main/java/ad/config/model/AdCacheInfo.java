/*
 * Holds four values describing an ad: a cached ad code and type, and the code id and type of the
 * ad actually shown. The class has plain getters and setters and a toString that joins the values
 * with decoded labels. Two setters also call static helpers and discard what they return. Those
 * helpers ignore their arguments and return constants, so they never alter the stored fields.
 */
package ad.config.model;

import strings.StringDecoder;

public class AdCacheInfo {

    /**
     * Returns false for any arguments; setCacheAdType calls it and ignores the result.
     */
    public static boolean checkCacheAdType(String str, float f, float f2) {
        return false;
    }

    public static void resetAdCache(float f, boolean z) {
    }

    /**
     * Returns the same fixed long for any input; setShowAdType discards it.
     */
    public static long recordAdShowType(String str, String str2, int i, long j) {
        return 964251012480278307L;
    }

    public static String formatAdCode(float f, boolean z, double d) {
        return "";
    }

    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        checkCacheAdType("", 0.92591506F, 0.07553506F);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        recordAdShowType("", "", -1668129519, -1469797741608387129L);
    }

    @Override
    public String toString() {
        // Builds the text in the order showAdType, realShowAdCodeId, cacheAdCode, cacheAdType,
        // each after a decoded label; a null String field shows as "null" through string
        // concatenation.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + showAdType + StringDecoder.decode(new byte[]{}, new byte[]{}) + realShowAdCodeId + "" + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheAdCode
                + "" + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheAdType + "";
    }
}
