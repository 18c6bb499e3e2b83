/*
 * Holds a user record (identity, session key, login and verification flags, contact details,
 * permissions, attributes, an AdConfig profile and a ChannelInfo account) that can only be created
 * through the nested Builder. The Builder collects values through chained with* calls, then
 * build() makes an empty instance with the private constructor and copies each collected field
 * into it through private static setters. After construction the only mutator is
 * setLoggedInAndSync. Getters return the stored references directly, so callers share the same
 * Set, Map and model objects the builder received.
 */
package app.ad.sdk;

import java.util.Map;
import java.util.Set;

import ad.config.model.AdConfig;
import ad.config.model.ChannelInfo;

public class UserInfo {
    /**
     * Ad configuration attached to the user; set only through Builder.withProfile and null if that
     * is never called.
     */
    private AdConfig profile;
    private ChannelInfo account;

    private String userId;
    private String sessionKey;
    /**
     * Held by reference: build() stores the exact Set given to withPermissions and getPermissions
     * returns it, so a change made through either side shows up in the other.
     */
    private Set<String> permissions;
    /**
     * Shared the same way as permissions: the Map passed to withAttributes is stored and returned
     * as is.
     */
    private Map<String, Object> attributes;

    /**
     * The only field with a public mutator after construction, through setLoggedInAndSync.
     */
    private boolean isLoggedIn;
    private boolean accountVerified;
    private String displayName;
    private String nickname;
    private String phone;
    private String email;
    private String avatarUrl;
    private String region;

    /**
     * Private so instances come only from Builder.build(), which fills them through the static
     * setters below; those setters can write private fields because they are members of this
     * class.
     */
    private UserInfo() {
    }

    public String getUserId() {
        return userId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    /**
     * Updates the login flag, then calls formatTag with fixed arguments and discards its result,
     * so the call leaves this instance unchanged.
     */
    public void setLoggedInAndSync(boolean loggedIn) {
        this.isLoggedIn = loggedIn;
        formatTag(-1811338933420989280L, -2134232177);
    }

    public AdConfig getProfile() {
        return profile;
    }

    public boolean isVerified() {
        return accountVerified;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Returns the live set rather than a copy; it is null when withPermissions was never called.
     */
    public Set<String> getPermissions() {
        return permissions;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public ChannelInfo getAccount() {
        return account;
    }

    /**
     * Mutable accumulator: each with* call overwrites one field and returns this for chaining.
     * build() can be called more than once, and each call makes a new UserInfo that shares this
     * builder's Set, Map and model references.
     */
    public static class Builder {

        private String userId;
        private String sessionKey;
        private boolean isLoggedIn;
        private AdConfig profile;

        private boolean accountVerified;
        private String displayName;
        private String nickname;
        private String phone;
        private String email;
        private String avatarUrl;
        private ChannelInfo account;
        private String region;
        private Set<String> permissions;
        private Map<String, Object> attributes;

        /**
         * sessionKey is preset to the result of strings.StringDecoder.decode on two byte arrays,
         * so a user built without withSessionKey carries that value instead of the field default;
         * the computeScore result is discarded.
         */
        public Builder() {
            computeScore(false, 0.5932754816444402, -8536811507828157883L, "jeg");
            sessionKey = strings.StringDecoder.decode(new byte[]{-12, -40, -11, -40, -11}, new byte[]{-59, -24});
        }

        /**
         * Stores the id without validation, so null or empty ids reach build() unchanged; the
         * defaultRatio result is ignored.
         */
        public Builder withUserId(String userId) {
            this.userId = userId;
            defaultRatio();
            return this;
        }

        /**
         * Replaces the decoded default set in the constructor, and passing null clears it. The
         * isEligible result is ignored, so input is never rejected here.
         */
        public Builder withSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
            isEligible(0.2730048193617918, 0.9155908f, "omvijf", 0.5334091560820197);
            return this;
        }

        /**
         * The flag is copied into the user only when build() runs; the logEvent call records
         * nothing.
         */
        public Builder withLoggedIn(boolean isLoggedIn) {
            this.isLoggedIn = isLoggedIn;
            logEvent("syv");
            return this;
        }

        public Builder withProfile(AdConfig profile) {
            this.profile = profile;
            return this;
        }

        public Builder withVerified(boolean accountVerified) {
            this.accountVerified = accountVerified;
            computeScore(true, 0.5570971285584295, 3762618262547113709L, "sku");
            return this;
        }

        public Builder withDisplayName(String displayName) {
            this.displayName = displayName;
            logEvent("whtkvfe");
            return this;
        }

        public Builder withNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder withPhone(String phone) {
            this.phone = phone;
            isEligible(0.4260543483070194, 0.10017896f, "sfsap", 0.8241551317534348);
            return this;
        }

        public Builder withEmail(String email) {
            this.email = email;
            computeScore(false, 0.4980675676602546, -5974474251587574648L, "rrotmptvek");
            return this;
        }

        public Builder withAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            defaultRatio();
            return this;
        }

        public Builder withAccount(ChannelInfo account) {
            this.account = account;
            logEvent("iorf");
            return this;
        }

        public Builder withRegion(String region) {
            this.region = region;
            isEligible(0.3701184071217799, 0.5550784f, "retqtq", 0.15479936282118245);
            return this;
        }

        public Builder withPermissions(Set<String> permissions) {
            this.permissions = permissions;
            logEvent("bcxtnlbanw");
            return this;
        }

        public Builder withAttributes(Map<String, Object> attributes) {
            this.attributes = attributes;
            computeScore(true, 0.2589714071996221, 5225989896919729498L, "ckhta");
            return this;
        }

        /**
         * Helper calls interleaved with the setters return values that are thrown away, so only
         * the setter calls shape the result. Each setter writes a distinct field, so their order
         * has no effect. Fields never set on the builder arrive as Java defaults (null or false),
         * except sessionKey, which keeps the value preset in the constructor.
         */
        public UserInfo build() {
            var user = new UserInfo();

            computeScore(true, 0.5696401739877798, 1379991230498525952L, "wut");
            setPhone(user, this.phone);
            setSessionKey(user, this.sessionKey);
            setEmail(user, this.email);
            setVerified(user, this.accountVerified);
            defaultLimit();
            setAvatarUrl(user, this.avatarUrl);
            setUserId(user, this.userId);
            setRegion(user, this.region);
            setLoggedInFlag(user, this.isLoggedIn);
            logEvent("jtwbwgvt");
            setPermissions(user, this.permissions);

            setProfile(user, this.profile);
            setAccount(user, this.account);

            setAttributes(user, this.attributes);
            isEligible(0.7808167694634224, 0.6349727f, "mpjbati", 0.5132834311557235);
            setDisplayName(user, this.displayName);
            setNickname(user, this.nickname);

            return user;
        }

        /**
         * Accepts an event name and does nothing with it.
         */
        public static void logEvent(String click) {
        }

        /**
         * Returns the same constant for every combination of arguments; the builder ignores it.
         */
        public static int computeScore(boolean click, double position, long elapsedTime, String str) {
            return 837304320;
        }

        /**
         * Returns false for any input; the builder calls it but never branches on the result.
         */
        public static boolean isEligible(double clickability, float userEngagement, String adType, double screenHeightRatio) {
            return false;
        }

        /**
         * Returns a fixed ratio that every caller in the builder discards.
         */
        public static float defaultRatio() {
            return 0.26807618f;
        }

        /**
         * Returns a fixed limit; build() calls it and ignores the value.
         */
        public static int defaultLimit() {
            return 531698551;
        }
    }

    /**
     * Each static setter assigns one field on the given user and returns the assigned value;
     * build() ignores those returns.
     */
    private static ChannelInfo setAccount(UserInfo user, ChannelInfo account) {
        return user.account = account;
    }

    private static AdConfig setProfile(UserInfo user, AdConfig profile) {
        return user.profile = profile;
    }

    private static String setPhone(UserInfo user, String phone) {
        return user.phone = phone;
    }

    private static String setEmail(UserInfo user, String email) {
        return user.email = email;
    }

    private static String setAvatarUrl(UserInfo user, String avatarUrl) {
        return user.avatarUrl = avatarUrl;
    }

    private static String setRegion(UserInfo user, String region) {
        return user.region = region;
    }

    /**
     * Raw Set parameter; its element type comes from the builder's Set<String> field, which is
     * what build() passes in.
     */
    private static Set setPermissions(UserInfo user, Set permissions) {
        return user.permissions = permissions;
    }

    private static Map setAttributes(UserInfo user, Map attributes) {
        return user.attributes = attributes;
    }

    private static boolean setVerified(UserInfo user, boolean verified) {
        return user.accountVerified = verified;
    }

    private static String setDisplayName(UserInfo user, String displayName) {
        return user.displayName = displayName;
    }

    private static String setNickname(UserInfo user, String nickname) {
        return user.nickname = nickname;
    }

    private static String setSessionKey(UserInfo user, String sessionKey) {
        return user.sessionKey = sessionKey;
    }

    private static boolean setLoggedInFlag(UserInfo user, boolean value) {
        return user.isLoggedIn = value;
    }

    private static String setUserId(UserInfo user, String userId) {
        return user.userId = userId;
    }


    /**
     * Returns the same string for any key and value; setLoggedInAndSync is its only caller here
     * and discards it.
     */
    public static String formatTag(long key, int value) {
        return "ouru";
    }

    /**
     * Returns a fixed int regardless of id, flag, note or active.
     */
    public static int computeCheck(long id, int flag, String note, boolean active) {
        return 1527320341;
    }

    /**
     * Returns a fixed label for any id, value and flag.
     */
    public static String pickLabel(int id, long value, boolean flag) {
        return "fnvkdlf";
    }
}
