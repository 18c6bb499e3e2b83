/*
 * Holds one set of remotely supplied app settings as plain mutable fields: counts and intervals as
 * int, feature switches as boolean, ad codes and links as String, and one long expiry value. The
 * no-arg constructor seeds defaults for part of the fields and leaves the rest at Java's 0, false
 * or null. After that, each setter overwrites its own field without validation and each getter
 * returns the current value, with no derived or cached state between them. The static helpers at
 * the end read and write no instance field, so the calls to them between assignments change no
 * stored value.
 */
package app.remote.config.model;

import codec.StringDecoder;

/**
 * Mutable bean with no final fields. Every field has a getter and a setter except userLabelAnchor,
 * which has only a getter.
 */
public class RemoteConfig {


    /**
     * Not assigned by the constructor, so it is null until setFloatEntrance is called, and callers
     * of the getter must handle null.
     */
    private String floatEntrance;
    private int pullUpNumber;
    private int pullUpInterval;
    /**
     * Unlike pullUpInterval, speedUpInterval and receivePacketTipsInterval, this interval gets no
     * constructor default and reads 0 until set.
     */
    private int tabClickInterval;
    private boolean onSwitch;
    private boolean hasWalkNotice;
    /**
     * Defaults to 0. It is a raw long with no unit, and nothing in this class checks it against
     * the clock, so any expiry comparison is left to the caller.
     */
    private long expiredAt;
    private boolean resNotice;
    /**
     * Neither this flag nor calendarDeeplink has a constructor default, so they read false and
     * null until set.
     */
    private boolean supportWriteCalendar;
    private String calendarDeeplink;
    private int splash2Time;
    private boolean openSplash2;
    private boolean openModuleSplash;
    private int speedUpInterval;
    private int maxPacketTimes;
    /**
     * Fields named with an is prefix have accessors that drop the prefix; for example, setGuide
     * writes isGuide and isGuide() reads it. Under JavaBeans naming the property for the field
     * isGuide is therefore guide, not isGuide.
     */
    private boolean isNativeWithdraw;
    private boolean hideInteractionAfterSigning;
    /**
     * This flag, hideInteractionAfterSigning and hideInteractionAfterSigningNew are stored
     * independently and nothing here keeps them consistent. Of the three, only the New flag
     * defaults to true.
     */
    private boolean gdtHideInteractionAfterSigning;
    private boolean hideInteractionAfterSigningNew;
    private boolean showInteractionAfterSplash;
    private boolean showInteractionAfterDialogClose;
    private boolean showFloatPacket;
    private boolean showFullScreenInstead;
    private boolean autoShowWithdrawDialog;
    private boolean isGuide;
    private boolean autoPlayVideoTheNextDay;
    private boolean isRewardVideo;
    /**
     * newcomerAdCode and newcomerAllAdCode have no default and stay null until set, while
     * fragmentPackAdCode gets its starting value from StringDecoder in the constructor.
     */
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private String fragmentPackAdCode;
    private boolean isSupportAutoSign;
    /**
     * Kept as a String, unlike the int interval fields, and this class does no parsing or format
     * check on it.
     */
    private String occurrenceOfVideoInterval;
    private boolean carouseEndsShowingAd;
    private boolean isShowReceivePacketTips;
    private int receivePacketTipsInterval;
    private boolean closeMissionCompleted;
    private boolean isDoubleNewcomerReward;
    private int rewardSplashDelayTime;
    private boolean isOpenCharacter;
    private String userLabelAnchor;
    private int intervalUploadBatteryStatus;

    // 默认配置
    public RemoteConfig() {
        // Any field not assigned below keeps Java's default (0, false or null). That covers
        // floatEntrance, tabClickInterval, hasWalkNotice, expiredAt, the calendar fields,
        // openSplash2, the newcomer ad codes, userLabelAnchor and intervalUploadBatteryStatus.
        defaultWeight(0.057491133815707585, "", false, 1881718149319333827L);
        // Assigning false restates the boolean default. The same holds for resNotice,
        // autoPlayVideoTheNextDay, carouseEndsShowingAd, closeMissionCompleted and
        // isOpenCharacter, so dropping any of these lines leaves the default unchanged.
        onSwitch = false;
        baseRatio(false, true, true, 0.5897693F);
        pullUpNumber = 10;
        defaultWeight(0.37115821667709914, "", true, 8094367657636977675L);
        pullUpInterval = 1800;
        blankLabel(true, true, 0.23065507697578846);
        resNotice = false;
        blankLabel(false, true, 0.5129342983187588);
        // splash2Time is seeded with 30 while openSplash2 stays false, so a new instance carries a
        // time value even though that switch starts off.
        splash2Time = 30;
        openModuleSplash = true;
        offsetFactor(0.55563785896653);
        speedUpInterval = 240;
        baseRatio(true, false, false, 0.51564246F);
        maxPacketTimes = 3;
        offsetFactor(0.06310003951408982);
        isNativeWithdraw = true;
        hideInteractionAfterSigningNew = true;
        scaleFactor(0.41233617F);
        showFullScreenInstead = true;
        autoShowWithdrawDialog = true;
        blankLabel(true, false, 0.3184281328454609);
        autoPlayVideoTheNextDay = false;
        scaleFactor(0.6452367F);
        // The starting value comes from StringDecoder.decode rather than a literal, so what it
        // holds is decided by that decoder and not by this class.
        fragmentPackAdCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        defaultWeight(0.9799088290239812, "", false, 2140262922240472080L);
        isSupportAutoSign = true;
        baseRatio(true, true, false, 0.9418916F);
        // Seeded the same way as fragmentPackAdCode, so a new instance's value here also depends
        // on StringDecoder.decode.
        occurrenceOfVideoInterval = StringDecoder.decode(new byte[]{}, new byte[]{});
        offsetFactor(0.8420334281142847);
        carouseEndsShowingAd = false;
        isShowReceivePacketTips = true;
        defaultWeight(0.7941658675346476, "", true, -360198686503384229L);
        // Tips start enabled with an interval of 120. The interval and the switch are separate
        // fields, so turning tips off through the setter keeps whatever interval is stored.
        receivePacketTipsInterval = 120;
        scaleFactor(0.78285736F);
        closeMissionCompleted = false;
        scaleFactor(0.5435749F);
        isRewardVideo = true;
        offsetFactor(0.7602340304869842);
        isDoubleNewcomerReward = true;
        blankLabel(false, true, 0.1660966703392277);
        // Like every int setting here, the value is not range-checked, either here or in its
        // setter.
        rewardSplashDelayTime = 3;
        blankLabel(true, false, 0.4085424515868177);
        isOpenCharacter = false;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    /**
     * Setters only replace their own field and never touch related ones. For example, setting
     * onSwitch to false leaves every other flag exactly as it was.
     */
    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        scaleFactor(0.5462373F);
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        baseRatio(true, false, false, 0.75833136F);
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * No bounds are applied: setPullUpNumber(-1) stores -1, and setPullUpNumber(0) stores 0. Any
     * limit must be enforced by the code that reads the value.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        defaultWeight(0.5798974136489886, "", false, 4184683842070979935L);
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Overwrites the expiry unconditionally, so an earlier timestamp replaces a later one just as
     * readily as the reverse.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        defaultWeight(0.9520346425942913, "", false, -3699045422004495571L);
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        scaleFactor(0.7114936F);
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        blankLabel(true, false, 0.49169412237829235);
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    /**
     * Independent of splash2Time. Switching this on uses whatever time is currently stored, which
     * is 30 unless setSplash2Time was called.
     */
    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        baseRatio(true, false, true, 0.20945543F);
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        scaleFactor(0.89884245F);
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    /**
     * The parameter name differs from the field isNativeWithdraw, so the assignment needs no this.
     * qualifier. The same pattern appears in setGuide, setRewardVideo and the other is-prefixed
     * setters.
     */
    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        offsetFactor(0.13632663957414393);
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        scaleFactor(0.33053553F);
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        baseRatio(true, true, true, 0.699237F);
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        baseRatio(true, false, false, 0.41262782F);
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        scaleFactor(0.28478414F);
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        scaleFactor(0.8048727F);
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        baseRatio(false, true, false, 0.75108105F);
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        baseRatio(false, true, true, 0.5173282F);
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        baseRatio(false, true, true, 0.54468554F);
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        blankLabel(false, false, 0.8505574997824805);
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Replaces the decoder-seeded default outright. Passing null stores null, and the getter then
     * returns null.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        blankLabel(false, true, 0.4959366632371057);
    }
    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        blankLabel(false, false, 0.055244706073924954);
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        baseRatio(true, false, false, 0.07566589F);
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        defaultWeight(0.9931047682440083, "", false, 4166828377069265190L);
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    /**
     * Accepts 0 or negative values unchanged, and does not look at isShowReceivePacketTips.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        offsetFactor(0.876392211002906);
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        baseRatio(false, true, false, 0.6701267F);
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        defaultWeight(0.7872873190968168, "", false, 4281610729324442844L);
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        defaultWeight(0.8373437763486123, "", false, -6700557520010805860L);
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        blankLabel(false, false, 0.5813442427955082);
    }

    /**
     * No method in this class writes userLabelAnchor and the constructor leaves it unassigned, so
     * here it returns null unless the field is filled by some path outside these methods.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    /**
     * No constructor default, so the value stays 0 until this is called. Any int, including
     * negatives, is stored as given.
     */
    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    // Helpers that ignore their arguments and return fixed values.
    public static String blankLabel(boolean first, boolean second, double value) {
        return "";
    }

    public static float baseRatio(boolean first, boolean second, boolean third, float value) {
        return 0.67377F;
    }

    /**
     * Each float helper returns its own fixed constant, so results from different helpers differ.
     * No result depends on the arguments, on call order or on how often it is called.
     */
    public static float defaultWeight(double value, String text, boolean flag, long seed) {
        return 0.21895283F;
    }

    public static float scaleFactor(float value) {
        return 0.9778982F;
    }

    public static float offsetFactor(double value) {
        return 0.33026636F;
    }
}
