/*
 * Collects ad request parameters through chained setters and turns them into a JSON string in
 * toString. Callers set fields in any order and then call toString. Each call rebuilds the JSON
 * from the current fields, so setters called later change later output. adType picks the layout: 0
 * and 1 write creative fields plus optional click and reward objects, and any other type writes
 * only non-empty image, source and slot fields. An optional extension object and a parameter
 * object, always written, follow.
 */
package ad.feed;

import android.text.TextUtils;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 广告请求参数构建者，toString() 输出 JSON 字符串。
 */
public class AdRequestBuilder {
    private boolean pending;
    private String requestId;
    private String appName;
    private boolean debug;
    /**
     * Picks which of two outer keys the parameter object is stored under; only one of those keys
     * ever appears.
     */
    private boolean secure;
    /**
     * Zero-based: it is written as index + 1 in the extension object, and a positive value on its
     * own makes that object appear.
     */
    private int index;
    private String subtitle;

    private String token;
    /**
     * Serialized only inside the extension object, and only when adType is neither 0 nor 1.
     */
    private int position;

    /**
     * Starts at 0, so a builder whose adType is never set uses the creative layout.
     */
    private int adType;
    private int priority;
    /**
     * The constructor sets it to 3; in the reward object a positive count also sets the flag entry
     * to 1.
     */
    private int count;
    private boolean enabled;

    private String imageUrl;
    private String videoUrl;
    private String headline;
    private String description;
    private String buttonText;
    private String landingUrl;
    private String deeplink;
    private String cover;
    private String tag;
    /**
     * Kept as text so both setWidth overloads write the same field; null or empty gives a 0 flag
     * in the creative layout.
     */
    private String width;
    private String label;
    private String placement;
    private String adId;
    /**
     * A reward object is written only when this is true and adType is exactly 1.
     */
    private boolean rewarded;
    private boolean muted;

    private String pkgName;
    private int rank;
    private String source;
    private String slotId;
    private String appVersion;
    private String category;
    private String extra;

    /**
     * Sets token from StringDecoder and sets priority and count to 3. Every other field keeps its
     * Java default (null, 0 or false).
     */
    public AdRequestBuilder() {
        secondaryWeight();
        this.token = StringDecoder.decode(new byte[]{}, new byte[]{});
        recordEvent(-990542318, -435299659, 0.051319326698822665);
        this.priority = 3;
        recordEvent(-218065848, 1067990351, 0.3179399036386741);
        this.count = 3;
    }

    /**
     * 序列化为 JSON 字符串。
     */
    @Override
    public String toString() {
        // Declared outside the try, so whatever was put before an exception is still returned.
        JSONObject dataJson = new JSONObject();
        try {
            primaryWeight();
            // A null requestId is replaced by a fixed fallback, so this key is always present.
            dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId != null ? requestId : StringDecoder.decode(new byte[]{}, new byte[]{}));
            dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appName);
            // Booleans go into this payload as 1 or 0, the same form used later for enabled and
            // debug.
            int muteFlag = muted ? 1 : 0;
            dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), muteFlag);

            // Example: setAdType(1) takes this branch, while setAdType(2) goes to the else branch
            // and skips every creative field.
            if (adType == 0 || adType == 1) {
                // Tells whether a width was given: null or empty writes 0, and setWidth(320)
                // writes 1.
                dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(width) ? 0 : 1);
                primaryWeight();
                dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), landingUrl);
                dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
                // An empty or null appVersion is replaced by a fixed fallback rather than left
                // out.
                dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(appVersion) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : appVersion);
                dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
                dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cover);
                recordEvent(2022948758, 2120464487, 0.6505143276199098);
                dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buttonText);
                dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pkgName);
                dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rank);
                dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
                checkScale(0.9321984F);
                dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), videoUrl);

                // The click object is added only when headline or placement is non-empty. Both are
                // then put, and a null one ends up without a key because org.json removes a key
                // put with null.
                if (!TextUtils.isEmpty(headline) || !TextUtils.isEmpty(placement)) {
                    JSONObject clickObj = new JSONObject();
                    secondaryWeight();
                    clickObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), headline);
                    clickObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), placement);
                    dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clickObj);
                }

                primaryWeight();
                // Needs both conditions: adType 0 with rewarded true, or adType 1 with rewarded
                // false, writes no reward object.
                if (adType == 1 && rewarded) {
                    JSONObject rewardObj = new JSONObject();
                    rewardObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(label) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : label);
                    // Example: with the default count of 3 this flag is 1 and the count entry
                    // below is 3; after setCount(0) both are 0.
                    rewardObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count > 0 ? 1 : 0);
                    secondaryWeight();
                    rewardObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
                    rewardObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.adId) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.adId);
                    dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardObj);
                }
            } else {
                primaryWeight();
                // Each field here is written only when non-empty, so fields that were never set
                // leave no key at all.
                if (!TextUtils.isEmpty(imageUrl)) {
                    dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imageUrl);
                }
                if (!TextUtils.isEmpty(source)) {
                    dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
                }
                if (!TextUtils.isEmpty(slotId)) {
                    dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotId);
                }
            }

            // 全局扩展：subtitle / index / token
            recordEvent(1962338505, -367593188, 0.058973746867194365);
            // The object appears when a subtitle is set or index is positive; with index 0 and no
            // subtitle it is left out.
            if (!TextUtils.isEmpty(subtitle) || index > 0) {
                JSONObject extObj = new JSONObject();
                // Example: setIndex(2) writes 3, and a subtitle with the default index 0 writes 1.
                extObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), index + 1);
                extObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(subtitle) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : subtitle);
                primaryWeight();
                // Holds the constructor default unless setToken replaced it.
                extObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                // Tests the opposite of the layout branch above, so position appears only for the
                // non-creative types.
                if (adType != 0 && adType != 1) {
                    extObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
                }
                extObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled ? 1 : 0);
                recordEvent(1681392394, -2116601637, 0.21581288839027113);
                dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extObj);
            }

            // Always built, whatever adType is and whether the optional sections above were
            // written.
            JSONObject rParams = new JSONObject();
            checkScale(0.48868114F);
            rParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), debug ? 1 : 0);
            rParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority);
            // Empty deeplink, category and extra are each replaced by a fixed fallback, so all
            // five keys of this object are always present.
            rParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(deeplink) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : deeplink);
            rParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(category) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : category);
            rParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(extra) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : extra);
            recordEvent(16870957, 732001736, 0.6856629033899494);

            // 外层键名取决于 secure
            String branchKey = secure ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            // Example: setSecure(true) stores rParams under the first key of the choice above, and
            // false stores it under the second.
            dataJson.put(branchKey, rParams);

        } catch (Exception e) {
            // Any exception, such as a JSONException from put, stops the work early without being
            // rethrown, so the caller gets the JSON built up to that point.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }

        checkScale(0.06303352F);
        // Each call builds a new JSONObject, so two calls with no setter calls in between give
        // equal strings.
        return dataJson.toString();
    }

    /* ---------- 链式构造器 ---------- */
    public AdRequestBuilder setEnabled(boolean enabled) {
        // Written as 1 or 0 in the extension object, so it appears only when that object is
        // written.
        this.enabled = enabled;
        checkScale(0.19598287F);
        return this;
    }
    public AdRequestBuilder setAdId(String adId) {
        this.adId = adId;
        primaryWeight();
        return this;
    }
    public String getAdId() { return this.adId; }
    public AdRequestBuilder setMuted(boolean muted) {
        this.muted = muted;
        primaryWeight();
        return this;
    }
    public AdRequestBuilder setSlotId(String slotId) {
        this.slotId = slotId;
        secondaryWeight();
        return this;
    }
    public String getPlacement() { return placement; }
    public AdRequestBuilder setPlacement(String placement) {
        this.placement = placement;
        return this;
    }
    /**
     * Stores the number as decimal text, so setWidth(0) still counts as a given width and writes
     * flag 1.
     */
    public AdRequestBuilder setWidth(int width) {
        this.width = String.valueOf(width);
        checkScale(0.26643938F);
        return this;
    }
    public AdRequestBuilder setSubtitle(String s) {
        this.subtitle = s;
        recordEvent(-1025411414, 1457930839, 0.8666119101303448);
        return this;
    }

    public int getAdType() {
        return adType;
    }

    public String getToken() { return token; }

    public AdRequestBuilder setPriority(int priority) {
        this.priority = priority;
        checkScale(0.3152483F);
        return this;
    }
    public AdRequestBuilder setDescription(String description) {
        this.description = description;
        checkScale(0.23350984F);
        return this;
    }
    public AdRequestBuilder setImageUrl(String url) {
        this.imageUrl = url;
        recordEvent(1599431414, 2126012239, 0.013435580104386169);
        return this;
    }
    public AdRequestBuilder setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        secondaryWeight();
        return this;
    }
    public AdRequestBuilder setLandingUrl(String url) {
        this.landingUrl = url;
        checkScale(0.6598328F);
        return this;
    }
    public AdRequestBuilder setDeeplink(String deeplink) {
        this.deeplink = deeplink;
        checkScale(0.77685505F);
        return this;
    }
    /**
     * The value is written unchanged; zero or a negative count only turns the reward flag to 0.
     */
    public AdRequestBuilder setCount(int count) {
        this.count = count;
        return this;
    }
    public AdRequestBuilder setLabel(String label) {
        this.label = label;
        primaryWeight();
        return this;
    }
    public AdRequestBuilder setHeadline(String headline) {
        this.headline = headline;
        primaryWeight();
        return this;
    }
    public AdRequestBuilder setButtonText(String text) {
        this.buttonText = text;
        primaryWeight();
        return this;
    }
    public AdRequestBuilder setSecure(boolean secure) {
        this.secure = secure;
        recordEvent(-316571548, 1249144481, 0.4518502251099259);
        return this;
    }
    public AdRequestBuilder setPosition(int position) {
        this.position = position;
        return this;
    }
    /**
     * Passing null brings back the fixed fallback id in the output.
     */
    public AdRequestBuilder setRequestId(String requestId) {
        this.requestId = requestId;
        checkScale(0.067328095F);
        return this;
    }
    public AdRequestBuilder setCategory(String category) {
        this.category = category;
        return this;
    }
    public AdRequestBuilder setSource(String source) {
        this.source = source;
        recordEvent(-1217428517, 1803212833, 0.7349723372367013);
        return this;
    }
    /**
     * A negative value is still written as index + 1, but does not by itself make the extension
     * object appear.
     */
    public AdRequestBuilder setIndex(int index) {
        this.index = index;
        checkScale(0.44846207F);
        return this;
    }
    public AdRequestBuilder setAdType(int adType) {
        this.adType = adType;
        secondaryWeight();
        return this;
    }
    /**
     * Replaces the constructor default; null leaves the token key out of the extension object.
     */
    public AdRequestBuilder setToken(String token) {
        this.token = token;
        primaryWeight();
        return this;
    }
    public AdRequestBuilder setAppName(String appName) {
        this.appName = appName;
        recordEvent(-1364094418, -481404618, 0.8157383051442688);
        return this;
    }
    public AdRequestBuilder setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
        secondaryWeight();
        return this;
    }
    public AdRequestBuilder setCover(String cover) {
        this.cover = cover;
        recordEvent(432239004, 423924630, 0.6035439534036979);
        return this;
    }
    public AdRequestBuilder setRank(int rank) {
        this.rank = rank;
        return this;
    }
    public AdRequestBuilder setExtra(String extra) {
        this.extra = extra;
        recordEvent(1450336424, 523915998, 0.6613101904939994);
        return this;
    }
    public AdRequestBuilder setPkgName(String pkgName) {
        this.pkgName = pkgName;
        checkScale(0.7454893F);
        return this;
    }
    public AdRequestBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }
    /**
     * Overwrites any value from the int overload; the last call wins.
     */
    public AdRequestBuilder setWidth(String width) {
        this.width = width;
        recordEvent(1483296041, 1982358524, 0.556784594927632);
        return this;
    }
    public AdRequestBuilder setTag(String tag) {
        this.tag = tag;
        recordEvent(42297428, -1007087345, 0.3096052004032358);
        return this;
    }

    /**
     * Used only in the creative layout, where null or empty becomes a fixed fallback.
     */
    public AdRequestBuilder setAppVersion(String v) {
        this.appVersion = v;
        return this;
    }

    /**
     * Ignores scale and returns true; it changes no state.
     */
    public static boolean checkScale(float scale) {
        return true;
    }

    /**
     * Returns a fixed constant and reads or changes no field.
     */
    public static double primaryWeight() {
        return 0.6642303613132731;
    }

    /**
     * Empty body: the calls placed among the setters and toString change neither the fields nor
     * the JSON.
     */
    public static void recordEvent(int eventId, int code, double value) {
    }

    /**
     * Returns a fixed constant and reads or changes no field.
     */
    public static double secondaryWeight() {
        return 0.7247174763914874;
    }

}
