/*
 * Fills a reward hint's two texts, an optional ad configuration and an optional icon from a
 * JSONObject. jsonToObject reads each key only after has() confirms it is there, so absent keys
 * leave the field as it was. Nested values are parsed into fresh AdConfig and Icon instances,
 * which are attached only once their JSON object has been found. Every key is produced by a
 * StringDecoder call at the point of use rather than held in a constant.
 */
package ad.config.model.reward;

import java.io.Serializable;

import org.json.JSONObject;

import strings.StringDecoder;

public class RewardHintInfo implements Serializable {
    public String text1; //文字1
    public String text2; //文字2
    public AdConfig adConfig; //广告配置
    public Icon icon; //图标

    /**
     * Expects a non-null jsonObject; a null one throws NullPointerException at the first has().
     * Calling it again on the same instance overwrites only the fields whose keys appear, so
     * earlier values survive for the rest.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        stubFloat("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject gives null when the key holds something other than an object, such as
            // a string or a number; adConfig then keeps its previous value instead of being
            // cleared.
            JSONObject optJSONObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stubFloat("");
            if (optJSONObject != null) {
                // Built locally and assigned only at the end, so this.adConfig never points at a
                // half-filled holder. Inner keys that are missing leave time and adType at 0 and
                // adCode null.
                AdConfig adConfig = new AdConfig();
                if (optJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt also accepts numeric strings and truncates decimals, so "15" and 15.7
                    // both give 15, while a non-numeric value gives 0.
                    adConfig.time = optJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                stubFloat("");
                if (optJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    stubFloat("");
                    adConfig.adType = optJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                this.adConfig = adConfig;
            }
        }
        stubFloat("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject optJSONObject2 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike adConfig, the icon is replaced only when the nested object also carries the
            // URL key. An empty nested object therefore leaves this.icon untouched.
            if (optJSONObject2 != null && optJSONObject2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Icon icon = new Icon();
                stubFloat("");
                icon.iconUrl = optJSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.icon = icon;
            }
        }
        stubFloat("");
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static String iconText() {
            return "";
        }
    }

    /**
     * Holds the ad settings nested in a hint; only jsonToObject fills time, adCode and adType.
     */
    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static int adConfigInt(float ratio, double value, boolean flag, float otherRatio) {
            return 1166701033;
        }

        public static int adConfigFlagsInt(boolean flag, String text, boolean otherFlag, boolean thirdFlag) {
            return 1576564252;
        }

        public static void adConfigNoOp(float ratio) {}

        public static void adConfigTextNoOp(int count, String text) {}
    }

    public static class TextInfo implements Serializable {
        public String unit;
        public int number;

        public static float textInfoFloat(long number, String text) {
            return 0.41993517F;
        }

        public static float textInfoMixedFloat(float ratio, double value, boolean flag) {
            return 0.74467456F;
        }

        public static int textInfoInt() {
            return 50892633;
        }

        public static String textInfoText(boolean flag, boolean otherFlag, float ratio, int count) {
            return "";
        }

        public static boolean textInfoFlag(double value) {
            return true;
        }
    }


    // Always returns the same value; callers ignore the result.
    public static float stubFloat(String value) {
        return 0.72303456F;
    }
}
