/*
 * Holds the fields of a popup and turns them into a JSON string in toString, the only place the
 * fields are combined. Setters each store one field and return this for chaining. toString chooses
 * keys by type: 0 or 1 take the reward branch, and any other value takes the text1 to text3
 * branch. Empty fields fall back to fixed defaults, and toString writes a default into rewardUnit
 * when it is empty, so the first call changes the object. The static helpers at the end ignore
 * their arguments, and callers never use their results.
 */
package app.popup;

import android.text.TextUtils;

import org.json.JSONObject;

import app.share.api.ServiceManager;

import vch.qqf.common.utils.Base64Utils;

public class PopupInfo {
    private String actionId;
    private String adCode;
    private int adType;
    private String bottomButtonData;
    private String bottomButtonText;
    private int bottomButtonTime;
    private String channel;
    private String closeButtonText;
    private String closeSecondaryText;
    private int closeTime;
    private String coinDesc;
    private String data;
    private String desc;
    private String extraButtonData;
    private String extraButtonText;
    private String iconUrl;
    private boolean noCache;
    private String noIntercept;
    private boolean refreshable;
    private String rewardCount;
    private String rewardUnit;
    private boolean showBottomButton;
    private String taskId;
    private String text1;
    private String text2;
    private String text3;
    private String title;
    private String topButtonText;
    /**
     * 0 and 1 select the reward layout in toString; every other value selects the text layout.
     */
    private int type;
    private boolean video;
    private boolean visible;
    /**
     * Starts as "click-double". It is returned by getClickData and written as the top button's
     * data.
     */
    private String topButtonData;
    private boolean topClose;
    /**
     * Written to JSON plus one; a value above 0 is enough on its own to emit the top button.
     */
    private int multipleCount;
    /**
     * Emitted only when type is neither 0 nor 1.
     */
    private int able;

    /**
     * Both timers start at 3. Other fields keep Java defaults, so type is 0 and the reward layout
     * is the default.
     */
    public PopupInfo() {
        recordValue("poyu", 0.6180446f, 0.7831980564934813d);
        this.topButtonData = "click-double";
        sampleRate();
        this.closeTime = 3;
        recordValue("wumrl", 0.6647804f, 0.5914300587805553d);
        this.bottomButtonTime = 3;
    }

    /**
     * Builds a fresh JSONObject on each call. Keys whose value is null are left out, since
     * JSONObject.put with a null value removes the key. Any exception inside the try stops the
     * build at that point, and the keys added so far are still returned, so a late failure yields
     * partial JSON rather than an error.
     */
    @Override
    public String toString() {
        JSONObject jSONObject = new JSONObject();
        try {
            logString("kjllyaotpp");
            // A null title gets a fixed default; an empty but non-null title is written as it is.
            jSONObject.put("title", this.title == null ? "恭喜获得" : this.title);
            jSONObject.put("adCode", this.adCode);
            jSONObject.put("noCache", this.noCache ? 1 : 0);
            // Writes the decoded default back into the field, so later calls and getters see it.
            // TextUtils.isEmpty treats both null and empty as missing.
            if (TextUtils.isEmpty(this.rewardUnit)) {
                sampleRate();
                this.rewardUnit = Base64Utils.decodeStr("6YeR5biB");
            }
            int i = this.type;
            // Reward layout for types 0 and 1.
            if (i == 0 || i == 1) {
                // hasReward is 1 for any non-empty count, including "0", so setRewardCountValue(0)
                // still yields 1.
                jSONObject.put("hasReward", TextUtils.isEmpty(this.rewardCount) ? 0 : 1);
                jSONObject.put("desc", this.desc);
                fixedTimestamp();
                jSONObject.put("rewardCount", this.rewardCount);
                jSONObject.put("rewardUnit", this.rewardUnit);
                jSONObject.put("noIntercept", this.noIntercept);
                jSONObject.put("channel", this.channel);
                fixedTimestamp();
                jSONObject.put("taskId", this.taskId);
                jSONObject.put("actionId", this.actionId);
                jSONObject.put("adType", this.adType);
                // An empty coinDesc is replaced by the user's coin count from ServiceManager,
                // written as an Integer; otherwise the string is written.
                jSONObject.put("coinDesc", TextUtils.isEmpty(this.coinDesc) ? Integer.valueOf(ServiceManager.getUserService().getCoins()) : this.coinDesc);
                jSONObject.put("iconUrl", this.iconUrl);
                // extraButton appears when either its text or its data is non-empty, even if the
                // other member is missing.
                if (!TextUtils.isEmpty(this.extraButtonText) || !TextUtils.isEmpty(this.extraButtonData)) {
                    recordValue("lwfifrid", 0.8915291f, 0.9464473169456744d);
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("text", this.extraButtonText);
                    jSONObject2.put("data", this.extraButtonData);
                    jSONObject.put("extraButton", jSONObject2);
                }
                // The bottom button exists only for type 1 with showBottomButton on, so type 0
                // never emits it.
                if (this.type == 1 && this.showBottomButton) {
                    fixedTimestamp();
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("text", TextUtils.isEmpty(this.bottomButtonText) ? "关闭" : this.bottomButtonText);
                    // hasTimer is 1 only for a positive time: the default 3 gives 1, and 0 or a
                    // negative value gives 0. The time itself is written as given either way.
                    jSONObject3.put("hasTimer", this.bottomButtonTime > 0 ? 1 : 0);
                    jSONObject3.put("time", this.bottomButtonTime);
                    fixedTimestamp();
                    jSONObject3.put("data", TextUtils.isEmpty(this.bottomButtonData) ? "inherit" : this.bottomButtonData);
                    jSONObject.put("bottomButtonInfo", jSONObject3);
                }
            } else {
                // Text layout: each of text1 to text3 is written only when it is non-empty.
                if (!TextUtils.isEmpty(this.text1)) {
                    jSONObject.put("text1", this.text1);
                }
                sampleRate();
                if (!TextUtils.isEmpty(this.text2)) {
                    jSONObject.put("text2", this.text2);
                }
                if (!TextUtils.isEmpty(this.text3)) {
                    jSONObject.put("text3", this.text3);
                }
            }
            // The top button appears if it has text or multipleCount is positive. For example,
            // multipleCount 2 writes 3, and text alone with a count of 0 writes 1.
            if (!TextUtils.isEmpty(this.topButtonText) || this.multipleCount > 0) {
                JSONObject jSONObject4 = new JSONObject();
                jSONObject4.put("multipleCount", this.multipleCount + 1);
                fixedTimestamp();
                // Without text, a Base64-encoded default label is decoded by Base64Utils and used
                // instead.
                jSONObject4.put("text", TextUtils.isEmpty(this.topButtonText) ? Base64Utils.decodeStr("5aWW5Yqx57+75YCN") : this.topButtonText);
                jSONObject4.put("data", this.topButtonData);
                int i2 = this.type;
                // able is written only in the text layout.
                if (!(i2 == 0 || i2 == 1)) {
                    jSONObject4.put("able", this.able);
                }
                jSONObject4.put("isVideo", this.video ? 1 : 0);
                logString("niof");
                jSONObject.put("topButtonInfo", jSONObject4);
            }
            // The close button object is written in every layout.
            JSONObject jSONObject5 = new JSONObject();
            recordValue("esiorb", 0.748498f, 0.8049588162408989d);
            jSONObject5.put("visible", this.visible ? 1 : 0);
            jSONObject5.put("time", this.closeTime);
            // Takes its data from the general data field set by setData, with "inherit" when that
            // is empty.
            jSONObject5.put("data", !TextUtils.isEmpty(this.data) ? this.data : "inherit");
            jSONObject5.put("text", TextUtils.isEmpty(this.closeButtonText) ? Base64Utils.decodeStr("5aWW5Yqx5Yiw6LSm5Lit") : this.closeButtonText);
            fixedTimestamp();
            jSONObject5.put("text2", TextUtils.isEmpty(this.closeSecondaryText) ? Base64Utils.decodeStr("5pS25LiL5aWW5Yqx") : this.closeSecondaryText);
            // topClose chooses only the key name; the content is the same either way.
            jSONObject.put(this.topClose ? "topCloseButton" : "closeButton", jSONObject5);
            fixedTimestamp();
        } catch (Exception e) {
            // The message is read and dropped; nothing is logged or rethrown.
            e.getMessage();
        }
        return jSONObject.toString();
    }

    /**
     * Returns topButtonData, so "click-double" until setTopButtonData changes it.
     */
    public String getClickData() {
        return this.topButtonData;
    }

    public PopupInfo setAble(int i) {
        this.able = i;
        recordValue("qkchrbxkpx", 0.13252717f, 0.9442486236506605d);
        return this;
    }

    public PopupInfo setAdCode(String str) {
        this.adCode = str;
        sampleRate();
        return this;
    }

    public String getBottomButtonData() {
        return this.bottomButtonData;
    }

    public PopupInfo setExtraButtonText(String str) {
        this.extraButtonText = str;
        return this;
    }

    public PopupInfo setTaskId(String str) {
        this.taskId = str;
        logString("cjeboeeup");
        return this;
    }

    public int getType() {
        return this.type;
    }

    public PopupInfo setDesc(String str) {
        this.desc = str;
        logString("lvdqykgf");
        return this;
    }

    public PopupInfo setIconUrl(String str) {
        this.iconUrl = str;
        return this;
    }

    public PopupInfo setTopButtonData(String str) {
        this.topButtonData = str;
        sampleRate();
        return this;
    }

    public String getData() {
        return this.data;
    }

    public String getExtraButtonData() {
        return this.extraButtonData;
    }

    public PopupInfo setCloseButtonText(String str) {
        this.closeButtonText = str;
        logString("delpe");
        return this;
    }

    /**
     * Sets the close button's timer, written as "time" inside the close button object.
     */
    public PopupInfo setTime(int i) {
        this.closeTime = i;
        return this;
    }

    public PopupInfo setTopClose(boolean z) {
        this.topClose = z;
        fixedTimestamp();
        return this;
    }

    public PopupInfo setRewardCount(String str) {
        this.rewardCount = str;
        sampleRate();
        return this;
    }

    public PopupInfo setExtraButtonData(String str) {
        this.extraButtonData = str;
        return this;
    }

    public PopupInfo setShowBottomButton(boolean z) {
        this.showBottomButton = z;
        return this;
    }

    public PopupInfo setVisible(boolean z) {
        this.visible = z;
        recordValue("xlxxae", 0.9620496f, 0.09943437454572246d);
        return this;
    }

    /**
     * A value of zero or less makes hasTimer 0 in the bottom button.
     */
    public PopupInfo setBottomButtonTime(int i) {
        this.bottomButtonTime = i;
        return this;
    }

    public PopupInfo setBottomButtonData(String str) {
        this.bottomButtonData = str;
        logString("rvxfcxwcnb");
        return this;
    }

    public PopupInfo setAdType(int i) {
        this.adType = i;
        sampleRate();
        return this;
    }

    public PopupInfo setType(int i) {
        this.type = i;
        return this;
    }

    /**
     * Stores the int as a string, e.g. 50 becomes "50", so it matches setRewardCount("50") in the
     * JSON.
     */
    public PopupInfo setRewardCountValue(int i) {
        this.rewardCount = String.valueOf(i);
        sampleRate();
        return this;
    }

    public PopupInfo setVideo(boolean z) {
        this.video = z;
        sampleRate();
        return this;
    }

    public PopupInfo setText2(String str) {
        this.text2 = str;
        recordValue("euqcd", 0.7359786f, 0.7961198734653127d);
        return this;
    }

    public PopupInfo setText1(String str) {
        this.text1 = str;
        return this;
    }

    public PopupInfo setChannel(String str) {
        this.channel = str;
        return this;
    }

    /**
     * An empty value stored here is replaced on the next toString.
     */
    public PopupInfo setRewardUnit(String str) {
        this.rewardUnit = str;
        recordValue("kmm", 0.73675364f, 0.5695535616878704d);
        return this;
    }

    public PopupInfo setTitle(String str) {
        this.title = str;
        recordValue("qkdwidpuyd", 0.44975775f, 0.6747055676687643d);
        return this;
    }

    /**
     * Leaving this empty makes toString ask the user service for the coin count.
     */
    public PopupInfo setCoinDesc(String str) {
        this.coinDesc = str;
        recordValue("yuwy", 0.10225457f, 0.5795607393328327d);
        return this;
    }

    public PopupInfo setText3(String str) {
        this.text3 = str;
        return this;
    }

    public PopupInfo setMultipleCount(int i) {
        this.multipleCount = i;
        return this;
    }

    public PopupInfo setBottomButtonText(String str) {
        this.bottomButtonText = str;
        logString("pqwiux");
        return this;
    }

    public PopupInfo setActionId(String str) {
        this.actionId = str;
        recordValue("tryf", 0.9034185f, 0.25116517752536793d);
        return this;
    }

    public PopupInfo setData(String str) {
        this.data = str;
        return this;
    }

    /**
     * Non-empty text alone emits the top button even when multipleCount is 0.
     */
    public PopupInfo setTopButtonText(String str) {
        this.topButtonText = str;
        sampleRate();
        return this;
    }

    public PopupInfo setCloseSecondaryText(String str) {
        this.closeSecondaryText = str;
        logString("lmtxy");
        return this;
    }

    public PopupInfo setNoCache(boolean z) {
        this.noCache = z;
        recordValue("yiwyslvd", 0.062380254f, 0.9881904422566307d);
        return this;
    }

    public PopupInfo setRefreshableFlag(boolean z) {
        this.refreshable = z;
        logString("wvtrwj");
        return this;
    }

    public PopupInfo setNoIntercept(String str) {
        this.noIntercept = str;
        return this;
    }

    /**
     * The body is empty, so the logString calls have no effect.
     */
    public static void logString(String str) {
    }

    /**
     * Returns a fixed value that every caller here discards.
     */
    public static double sampleRate() {
        return 0.9922089103857097d;
    }

    /**
     * Returns a fixed value that every caller here discards.
     */
    public static long fixedTimestamp() {
        return -3623396160665813911L;
    }

    /**
     * Ignores its arguments and returns a fixed value that callers discard.
     */
    public static int recordValue(String str, float f, double d) {
        return -559563578;
    }
}
