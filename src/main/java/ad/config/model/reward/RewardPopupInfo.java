/*
 * Parses a reward popup from a JSONObject into flat fields plus six optional nested parts: a top
 * button, a close button, a top close button, an extra button, a bottom button and a bounce ad
 * setting. jsonToObject reads each top-level key only when has() reports it. For each nested part
 * it builds a fresh holder, fills whichever inner keys exist, and assigns the holder to the popup
 * only when the nested value is a JSON object. The int flags such as noIntercept, hasReward and
 * noCache are stored exactly as parsed and are not interpreted here. BounceAdInfo and
 * BottomButtonInfo are inner classes, so each instance is bound to the popup that created it.
 */
package ad.config.model.reward;

import java.io.Serializable;

import org.json.JSONObject;

import strings.StringDecoder;

public class RewardPopupInfo implements Serializable {
    public String iconUrl; //图标
    public int noIntercept; //是否不拦截点击
    public String fromUrl; //跳转连接
    public String title; //标题
    public int hasReward; //是否有奖励
    public String desc; //奖励描述
    public String rewardUnit; //单位
    public String rewardCount; //奖励数量
    public String adCode; //广告位ID
    public String channel; //广告渠道
    public String taskId; //任务ID
    public String actionId; //广告行为ID
    public int adType; //广告类型
    public String coinDesc; //金币描述
    public int noCache; //是否不计算缓存

    public TopButtonInfo topButtonInfo; //上方按钮
    public CloseButton closeButton; //关闭按钮
    public TopCloseButton topCloseButton; //上方关闭按钮
    public ExtraButton extraButton; //额外按钮
    public BottomButtonInfo bottomButtonInfo; //下方按钮
    public BounceAdInfo bounceAdInfo; //弹出广告配置

    /**
     * Every other field keeps its Java default, null or 0, until jsonToObject runs. noIntercept is
     * also 0 until the JSON supplies a value for it.
     */
    public RewardPopupInfo() {
        stubDouble("");
        this.noIntercept = 0;
    }

    /**
     * Requires a non-null jsonObject. It reads the top-level scalars first and the nested objects
     * after them. A field whose key is absent keeps whatever it held, so reusing one instance for
     * several JSON documents can mix values from them. Each nested part is replaced as a whole
     * when its object is present and is never merged with the previous holder.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubDouble("");
            // optString turns a present non-string value into its text, so a JSON number 5 is
            // stored as "5".
            this.iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optInt accepts numbers and numeric strings and truncates decimals, so 1.9 becomes 1.
            // A value that cannot be read as a number is stored as 0, which matches the
            // constructor's default.
            this.noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        stubDouble("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.fromUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubDouble("");
            this.title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.hasReward = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        stubDouble("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // rewardCount is kept as a string even though it is a count, so a JSON number such as
            // 20 arrives as "20" and must be parsed by whoever uses it.
            this.rewardCount = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        stubDouble("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubDouble("");
            this.channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        stubDouble("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubDouble("");
            // adType is parsed separately from adCode and channel, and no check here ensures the
            // three belong together.
            this.adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.coinDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        stubDouble("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.noCache = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        stubDouble("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // When the key maps to a non-object value, optJSONObject returns null, and
            // topButtonInfo is left as it was rather than cleared.
            JSONObject optJSONObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject != null) {
                // Inner keys that are missing leave multipleCount and isVideo at 0 and text and
                // data null in this new holder.
                TopButtonInfo topButtonInfo = new TopButtonInfo();
                stubDouble("");
                if (optJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = optJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    stubDouble("");
                    topButtonInfo.text = optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                stubDouble("");
                if (optJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = optJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Assigned only after every inner read, so the popup never exposes a partly parsed
                // top button.
                this.topButtonInfo = topButtonInfo;
            }
        }
        stubDouble("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject optJSONObject2 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject2 != null) {
                // Created even when the nested object is empty. In that case visible and time are
                // 0 and data is null, which callers cannot tell apart from explicit zeros.
                CloseButton closeButton = new CloseButton();
                stubDouble("");
                if (optJSONObject2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = optJSONObject2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                stubDouble("");
                if (optJSONObject2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = optJSONObject2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    stubDouble("");
                    closeButton.data = optJSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                this.closeButton = closeButton;
            }
        }
        stubDouble("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject optJSONObject3 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject3 != null) {
                // Follows the close button's pattern but carries only time and data; a missing
                // time stays 0.
                TopCloseButton topCloseButton = new TopCloseButton();
                stubDouble("");
                if (optJSONObject3.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = optJSONObject3.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject3.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    stubDouble("");
                    topCloseButton.data = optJSONObject3.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                this.topCloseButton = topCloseButton;
            }
        }
        stubDouble("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject optJSONObject4 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject4 != null) {
                // Both data and text are optional. An object holding neither still replaces
                // extraButton with a holder whose fields are null.
                ExtraButton extraButton = new ExtraButton();
                stubDouble("");
                if (optJSONObject4.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.data = optJSONObject4.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject4.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    stubDouble("");
                    extraButton.text = optJSONObject4.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                this.extraButton = extraButton;
            }
        }
        stubDouble("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject optJSONObject5 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject5 != null) {
                // hasTimer and time are read independently. A time without hasTimer, or hasTimer
                // without time, is stored as given, with no check that the two agree.
                BottomButtonInfo bottomButtonInfo = new BottomButtonInfo();
                stubDouble("");
                if (optJSONObject5.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = optJSONObject5.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject5.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = optJSONObject5.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                stubDouble("");
                if (optJSONObject5.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.hasTimer = optJSONObject5.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject5.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = optJSONObject5.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject5.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    stubDouble("");
                    // text1 and text2 are read only if present and are otherwise null, regardless
                    // of whether text was found.
                    bottomButtonInfo.text1 = optJSONObject5.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject5.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text2 = optJSONObject5.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                this.bottomButtonInfo = bottomButtonInfo;
            }
        }
        stubDouble("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject optJSONObject6 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject6 != null) {
                // BounceAdInfo is an inner class, so this instance is bound to the current popup.
                // It can only be created through a RewardPopupInfo, and serializing it also writes
                // the enclosing popup.
                BounceAdInfo bounceAdInfo = new BounceAdInfo();
                stubDouble("");
                if (optJSONObject6.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = optJSONObject6.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject6.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    stubDouble("");
                    // A non-numeric delay becomes 0, which is the same value a fresh holder has
                    // when the delay key is absent.
                    bounceAdInfo.delay = optJSONObject6.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                this.bounceAdInfo = bounceAdInfo;
            }
        }
    }

    /**
     * Holds the bounce ad settings filled by jsonToObject; noCode and delay are raw ints from
     * optInt.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay; //延时展示参数

        public static long bounceLong(double value, int count) {
            return 8693902582012604041L;
        }

        public static float bounceFloat(long value) {
            return 0.44057405F;
        }
    }

    /**
     * Holds the extra button's data and display text. Both are strings that stay null when their
     * keys are missing.
     */
    public static class ExtraButton implements Serializable {
        public String data;
        public String text; //展示文案

        public static int extraInt(String text, boolean flag) {
            return -1576090664;
        }

        public static String extraText(boolean flag, boolean otherFlag, String text) {
            return "";
        }

        public static double extraDouble(int count, long number, double value, float ratio) {
            return 0.6048972935419359;
        }

        public static float extraFloat(int count, String text) {
            return 0.22195494F;
        }
    }

    /**
     * Inner class like BounceAdInfo: each instance carries a hidden reference to the popup that
     * created it, and that popup travels with it when serialized.
     */
    public class BottomButtonInfo implements Serializable {
        public String text; //按钮文案
        public String data; //按钮类型
        public int hasTimer; //是否进行倒计时
        public int time; //倒计时时间
        public String text1;
        public String text2;

        public static String bottomText(double value, float ratio, boolean flag, float otherRatio) {
            return "";
        }
    }

    /**
     * Holds the countdown time and data of the upper close button. jsonToObject fills it only when
     * its nested object is present.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        public static int topCloseInt(float ratio, String text) {
            return -140981903;
        }

        public static void topCloseNoOp(float ratio, float otherRatio) {}

        public static int topCloseDefaultInt() {
            return -988137558;
        }

        public static int topCloseFlagsInt(boolean flag, String text, boolean otherFlag, long number) {
            return -1737574051;
        }

        public static boolean topCloseFlag(boolean flag) {
            return false;
        }
    }

    /**
     * visible and time come straight from optInt, so any integer is accepted without range checks.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static boolean closeFlag(boolean flag, boolean otherFlag, String text, float ratio) {
            return true;
        }

        public static int closeInt() {
            return -1051153559;
        }

        public static double closeDouble(boolean flag, String text, double value) {
            return 0.7643244210118204;
        }

        public static String closeText(int count, long number, boolean flag) {
            return "";
        }
    }

    /**
     * multipleCount and isVideo are raw ints from optInt, and nothing here limits their range or
     * treats isVideo as a strict boolean.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount; //倍数
        public String text; //按钮点击文案
        public String data; //按钮点击回调参数
        public int isVideo; //是否视频广告

        public static boolean topFlag(boolean flag, boolean otherFlag, String text) {
            return true;
        }
    }


    // Always returns the same value; callers ignore the result.
    public static double stubDouble(String value) {
        return 0.3756048437194961;
    }
}
