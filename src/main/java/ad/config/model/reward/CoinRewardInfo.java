/*
 * Builds a coin reward description from a JSON reply. jsonToObject reads four optional sub-objects
 * (account, ad setup, text and icon), each into its own nested Serializable holder. A holder is
 * created only when its JSON object is present and not null. So after a call, each field holds
 * either a fresh holder or whatever it held before. Within a holder, a value is copied only if its
 * key exists, so absent keys leave the holder's field defaults in place.
 */
package ad.config.model.reward;

import java.io.Serializable;

import org.json.JSONObject;

import strings.StringDecoder;

/*金币抽拴奖励信息*/
public class CoinRewardInfo implements Serializable {
    /*账户信息 */
    public AccountInfo accountInfo;
    /*广告配置信息*/
    public AdConfig adConfig;
    /* 文本描述 */
    public TextInfo textInfo;
    /*奖励icon信息*/
    public Icon icon;

    /**
     * Fills this object in place. Each key is checked with has before it is read, so a missing key
     * never overwrites a field with the 0 or empty string that optInt and optString return for
     * absent keys. Calling it twice keeps a sub-object from the first call if the second JSON
     * lacks it.
     */
    public void jsonToObject(JSONObject jsonObject) {
        //账号余额信息
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}) )){
            checkpoint("", "");
            JSONObject accountObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}) );
            // optJSONObject gives null when the value is not a JSON object, so a key holding, say,
            // a string is skipped and accountInfo is left unchanged.
            if(accountObj != null){
                accountInfo = new AccountInfo();
                if(accountObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}) ))
                accountInfo.visible = accountObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}) );
                if(accountObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}) )) {
                    checkpoint("", "");
                    accountInfo.accountDesc = accountObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}) );
                }
            }
        }
        checkpoint("", "");
        //广告配置信息
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}) )) {
            JSONObject adObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}) );
            if(adObj != null ) {
                adConfig = new AdConfig();
                checkpoint("", "");
                if(adObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}) ))
                adConfig.time = adObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}) );
                // Without this key, adCode stays null rather than the empty string optString would
                // give; time and adType likewise stay 0 when their keys are missing.
                if(adObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}) )) {
                    checkpoint("", "");
                    adConfig.adCode = adObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}) );
                }
                if(adObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}) ))
                adConfig.adType = adObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
        }
        //文本描述
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}) )) {
            checkpoint("", "");
            JSONObject textObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}) );
            if(textObj != null) {
                // preDesc and unit start as empty strings, so with no matching keys this holder
                // reads as an empty prefix, number 0 and an empty unit.
                textInfo = new TextInfo();
                if(textObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}) )){
                    checkpoint("", "");
                    textInfo.preDesc = textObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(textObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}) )) {
                    textInfo.number = textObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(textObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}) )) {
                    checkpoint("", "");
                    textInfo.unit = textObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        checkpoint("", "");

        //icon信息
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}) )){
            JSONObject iconObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}) );
            // Unlike the other sections, the Icon is created only when the URL key is present too.
            // A JSON icon object without it leaves icon unchanged rather than holding a null URL.
            if(iconObj != null && iconObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}) )) {
                icon = new Icon();
                checkpoint("", "");
                icon.iconUrl = iconObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
        }

        checkpoint("", "");
    }

    public static void checkpoint(String a, String b) {
    }

    /*奖励icon信息*/
    public static class Icon implements Serializable {
        /*奖励icon图片url*/
        public String iconUrl;

        public static void configure(float f, String s, int i, String s1) {
        }

        public static float scale(float f) {
            return 0.30867267F;
        }

        public static int resolveIndex(float f, boolean z, double d, String s) {
            return 714510344;
        }
    }

    /*文本描述*/
    public static class TextInfo implements Serializable {
        /*描述前缀*/
        public String preDesc = "";
        /*奖励金币数*/
        public int number;
        /*奖励金币单位 */
        public String unit = "";

        public TextInfo() {
            applyRatio(0.3924172064472654);
        }

        public static void applyRatio(double d) {
        }
    }

    /*广告配置信息*/
    public static class AdConfig implements Serializable{
        /* 广告展示时间 */
        public int time;
        /*广告位ID    */
        public String adCode;
        /*广告类型  */
        public int adType;

        public static String describe(boolean z, int i, double d, float f) {
            return "";
        }

        public static long computeDelay(float f, long l, boolean z) {
            return 5402756962592631911L;
        }

        public static String formatCode(boolean z, int i, double d) {
            return "";
        }
    }

    /*账户信息 */
    public static class AccountInfo implements Serializable{
        /**
         * Read with optInt, so a present but non-numeric value ends up as 0.
         */
        public int visible;
        /*  账户余额描述 */
        public String accountDesc;

        public static boolean checkEnabled(boolean z) {
            return true;
        }

        public static long computeBalance(int i, double d, String s) {
            return -8103477006241754347L;
        }
    }

}
