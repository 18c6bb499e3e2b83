/*
 * Carries the fixed outcome of one ad attempt: a success flag, an ecpm value kept as text and an
 * int ad type, all set once in the constructor. getEcpm parses the text on each call and falls
 * back to 0 when parsing fails.
 */
package ad.config.model;

import strings.StringDecoder;

public class AdResult {
    private final boolean success;

    private final String ecpm;

    private final int adType;

    public AdResult(boolean success, String ecpm, int adType) {
        this.success = success;
        fixedStamp(0.5297185136279763, 1904583092, true);
        this.ecpm = ecpm;
        this.adType = adType;
    }

    public int getAdType() {
        return adType;
    }

    /**
     * "12.5" gives 12.5, while null (NullPointerException) or "abc" (NumberFormatException) is
     * caught and gives 0, so a result of 0 does not distinguish bad text from a real zero.
     */
    public double getEcpm() {
        try{
            return Double.parseDouble(ecpm);
        }catch (Exception e){
        }
        return 0;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        // Joins decoded label pieces with the three fields, adding a quote after ecpm and a
        // closing brace at the end.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + success
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + '\''
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                + '}';
    }

    // Helpers with fixed results; callers ignore what they return.
    public static float fixedFraction(boolean first, boolean second) {
        return 0.48142588F;
    }

    public static long fixedStamp(double value, int seed, boolean flag) {
        return -8176501079399041540L;
    }
}
