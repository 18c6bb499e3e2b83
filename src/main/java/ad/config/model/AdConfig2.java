/*
 * Holds one configuration as a tree of plain beans: a top-level object with strings, an int array,
 * a loosely typed map and references to nested navigation, download and risk-threshold objects.
 * Each value sits in a private field that its setter writes and its getter reads back, with no
 * validation, defaulting or copying. A getter therefore returns exactly the reference or primitive
 * last set, or null, 0 or false before any set. Many setters call a static helper after the
 * assignment; each helper returns a constant, so the call leaves every field as the assignment set
 * it.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java serialization computes
 * one from the class shape; adding or changing members can make instances written earlier fail to
 * deserialize.
 */
public class AdConfig2 implements Serializable {

    private String aci;
    private BottomNavigationList bottomNavigationList;
    private String brp;
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * Values are typed only as Object, so readers must cast them. Java serialization of this
     * config succeeds only if the map and every value in it are themselves serializable.
     */
    private Map<String, Object> extData;
    /**
     * The setter stores the caller's array and the getter hands out the same one, so a change to
     * an element by any holder is seen by every other holder.
     */
    private int[] liveStateInterval;
    private String mg;
    /**
     * Held as a String and never parsed or checked, so any text, including null or an empty
     * string, is stored exactly as given and interpreting it is left to the reader.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private RiskIndicator riskIndicator;
    private String showRewardVideoTips;
    private String trackMInit;
    private String umengAppkey;
    private String umengMessageSecret;
    private BottomNavigationList verifyBottomNavigationList;
    private String weChatAppID;
    private String xiQuAppID;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this config; null means the setter was never called.
     */
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    /**
     * The map comes back as the same instance that was set, so entries put into it afterwards
     * become part of this configuration.
     */
    public Map<String, Object> getExtData() {
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
        blankText();
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        // falseFlag answers false for any arguments, so these three constants change nothing:
        // after setBottomNavigationList(x), getBottomNavigationList() returns x itself.
        falseFlag(0.06845862905393763, 0.9902884F, -6211933348467652647L);
    }

    public void setBrp(String brp) {
        this.brp = brp;
        trueFlag(false, 2718369809032842698L, 0.4044160064263935);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        falseFlag(0.7958558932769088, 0.053041577F, 5378342808123337605L);
    }

    /**
     * Stores the caller's Download object itself, so later setter calls made on that object
     * through any reference also change what getDownload returns.
     */
    public void setDownload(Download download) {
        this.download = download;
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        fixedRatio(261043214, 0.67693233F, 0.6626394F, 0.7755372F);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        fixedRatio(-421118725, 0.7798284F, 0.6312872F, 0.70283103F);
    }

    public void setMg(String mg) {
        this.mg = mg;
        falseFlag(0.9133313585526683, 0.17804313F, 1575329006160344664L);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        falseFlag(0.6401808689251934, 0.19836175F, 1539683382436572217L);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        blankText();
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        trueFlag(false, -424508527091738688L, 0.9013818854140411);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        trueFlag(false, -4410970043149895163L, 0.20746134495829693);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        falseFlag(0.03828071575933867, 0.25509864F, -9203380492347427023L);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        blankText();
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    // Helpers with fixed results; the setters ignore what they return.
    public static String blankText() {
        return "";
    }

    /**
     * None of the three parameters is read; falseFlag(0.068, 0.99F, -6211933348467652647L) and
     * falseFlag(0.79, 0.05F, 5378342808123337605L) both return false.
     */
    public static boolean falseFlag(double value, float ratio, long seed) {
        return false;
    }

    /**
     * The result is 0.91581684F whatever the seed and the three floats are, including the negative
     * seed passed by setLiveStateInterval.
     */
    public static float fixedRatio(int seed, float first, float second, float third) {
        return 0.91581684F;
    }

    /**
     * Returns true even when its flag argument is false, as in every call from the setters above.
     */
    public static boolean trueFlag(boolean flag, long seed, double value) {
        return true;
    }

    /**
     * Describes one navigation setup: a list of channel strings, two separate default positions
     * and a list of loosely typed item maps. Nothing ties defaultIndex or defaultIndexV2 to the
     * size of list, so either one may be negative or past the end, and readers must check the
     * bounds before indexing.
     */
    public static class BottomNavigationList implements Serializable {
        private List<String> channel;
        private int defaultIndex;
        private int defaultIndexV2;

        /**
         * Each item is an untyped map; its keys and value types are whatever was set, and null
         * items are not rejected.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            alwaysTrue();
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            blankTitle("", 0.22369242F, 1271703605, "");
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            // fixedIndex yields 1260286269, which is not written back, so setDefaultIndexV2(2)
            // leaves defaultIndexV2 at 2.
            fixedIndex(0.4098985697967291);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            fixedIndex(0.06110323612805535);
        }

        public static boolean alwaysTrue() {
            return true;
        }

        public static String blankTitle(String text, float ratio, int seed, String extra) {
            return "";
        }

        public static int fixedIndex(double value) {
            return 1260286269;
        }
    }

    /**
     * Groups an on/off switch, three int settings and a list of GuideInfo entries. The ints are
     * stored unchecked, so zero or negative counts and intervals arrive as given, and an unset one
     * reads as 0.
     */
    public static class Download implements Serializable {
        private int autoTime;

        private int ejectCount;

        private int interval;

        private List<GuideInfo> list;

        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * Named isOnoff rather than getOnoff, following the JavaBeans rule for boolean getters, so
         * bean tools see a property called onoff.
         */
        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            acceptAll(false, "", -8048158555601714807L);
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            acceptAll(false, "", 659263605548335756L);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            acceptAll(false, "", 3553509096944136012L);
        }

        /**
         * Returns true for any flag, text and seed; the setters pass false and an empty string,
         * and the result is still true.
         */
        public static boolean acceptAll(boolean flag, String text, long seed) {
            return true;
        }
    }

    /**
     * Pairs a package name with a URL. Neither is validated, so either may be null, empty or not a
     * well-formed URL.
     */
    public static class GuideInfo implements Serializable {

        private String packageName;

        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            noOp();
        }

        public void setUrl(String url) {
            this.url = url;
            // fixedScore returns 0.33418828378870336 for any arguments, so the stored url is
            // exactly the argument passed in.
            fixedScore("", 0.6897736277720069, "", false);
        }

        public static boolean falseForIndex(int index) {
            return false;
        }

        public static String blankName(long seed, boolean flag, String text, double value) {
            return "";
        }

        public static double fixedScore(String text, double value, String extra, boolean flag) {
            return 0.33418828378870336;
        }

        public static void ignoreValues(double first, long seed, double second, int count) {}

        public static void noOp() {}
    }

    /**
     * Collects numeric thresholds and two switches as primitives. No field is checked against
     * another, so a limit smaller than feedLimit or splashLimit is kept as given. Unset ints read
     * as 0 and unset booleans as false, which a reader cannot tell apart from explicit values.
     */
    public static class RiskIndicator implements Serializable {

        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        /**
         * enablePhoneCheck and showExitNow default to false, so a source that omits them turns
         * both off.
         */
        private boolean enablePhoneCheck;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            fixedWeight(false, true, "", 0.8643294384287625);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            fixedCode();
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            blankLabel("", 1672660329, 0.3656084609812451, -1342233151);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            fixedWeight(true, true, "", 0.6082928441838181);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            blankLabel("", 429502715, 0.7694907746588417, 625337105);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            fixedFactor();
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            fixedWeight(true, false, "", 0.43037536908487795);
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            fixedCode();
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            fixedWeight(true, false, "", 0.9708375388247512);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            fixedFactor();
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            fixedCode();
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            fixedCode();
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            fixedWeight(true, false, "", 0.8716814956290505);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            fixedWeight(false, false, "", 0.7510829553345978);
        }

        /**
         * None of the four arguments is read; every setter that calls this gets 0.5247996776496574
         * back, whatever values it passes.
         */
        public static double fixedWeight(boolean first, boolean second, String text, double value) {
            return 0.5247996776496574;
        }

        public static int fixedCode() {
            return 3866464;
        }

        public static float fixedFactor() {
            return 0.9818931F;
        }

        public static String blankLabel(String text, int seed, double value, int extra) {
            return "";
        }
    }


}
