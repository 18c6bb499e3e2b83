/*
 * Holds settings for daily check-in, a first-time reward and a floating claim button, as plain
 * fields with almost no logic. Integer codes pick which video is shown: showFullScreen4Checkin and
 * noVideo4Checkin read checkVideoType, and isNoVideo4NewCommer and isShowFullScreenVideo read
 * npVideoType. getCountdown picks between two timers and falls back to a fixed value. Some
 * settings are public fields and others are private fields with accessors. Setters store values
 * and lists as given, without checks.
 */
package app.base.common.model;

import java.util.List;

public class CheckinConfig {
    /**无视频 -1 全屏视频2*/
    public int checkVideoType;
    public boolean checkinCloseAD;

    public int npWithdraw;// 0 未开启 1开启
    /**无视频 -1 全屏视频2 直接领取奖励3*/
    private int npVideoType;
    private String firstTitle;
    private int npCountdown;

    private int checkinRemain;
    /**
     * The setter and getter pass the same list reference through, so a change made through either
     * holder shows in the other. The field is null until it is set.
     */
    private List<Integer> checkinCoinList;
    private int checkinTimes;
    /**普通用户可以点击的次数*/
    private int checkinFromGeneral;
    /**轮播时间（秒）*/
    private int countdown;
    private boolean checkinIsOpen;
    private int checkinKeepDays;
    private int checkinCloseAble;
    private int firstReward;
    private int firstCountdown;

    private boolean ischeckin;
    private int checkinCountdown;
    private boolean isAutoEjectWindow;
    private boolean isautocheckin;

    /**
     * This is null until setNoticeList is called, and the getter hands back that same list.
     */
    private List<QfqNoticeModel> noticeList;
    /*标题弹幕开关*/
    private boolean isDisplayRPBtn;
    /*是否自动弹出红包窗(有视频，无视频)*/
    private boolean isAutoGetVideo;
    private int firstStatus;
    /**领取第一次红包后，是否不再显示*/
    public boolean unShowAfterNp;
    /**领取新手红包是否可以关闭*/
    public boolean isNpCloseBtn;
    /**是否开启双倍领取*/
    public boolean isDoubleCheckin;
    /**签到是否显示全屏视频（默认激励视频）*/
    public boolean showFullScreen4Checkin(){
        // Only code 2 gives true here. Both -1 and 0 give false, so telling "no video" apart from
        // the default also needs noVideo4Checkin.
        return checkVideoType == 2;
    }
    /**签到不显示视频*/
    public boolean noVideo4Checkin(){
        // When checkVideoType is 0, both this method and showFullScreen4Checkin are false. Only -1
        // makes this true.
        return checkVideoType == -1;
    }

    public boolean isNoVideo4NewCommer(){
        // Codes 3 and -1 both count as no video here. For example, npVideoType 3 gives true here
        // and false from isShowFullScreenVideo.
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo(){
        return npVideoType == 2;
    }







    /**是否启用悬浮按钮领取*/
    public boolean activate;
    /**点击按钮领取的间隔时间获取视频的类型(-1为不需要视频,0激励视频,2全屏视频)*/
    public int dwVideoType;
    /**点击按钮领取的间隔时间,间隔时间*/
    public List<Integer> checkinList;

    /**
     * A name and value pair used for the entries of noticeList. Both fields are null until set and
     * are stored as given.
     */
    public static class QfqNoticeModel{
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }


    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /** 优先 countdown，其次 npCountdown，都未设置时为 8 */
    public int getCountdown() {
        // Only positive values count. Countdown 0 with npCountdown 5 gives 5, countdown 3 gives 3
        // whatever npCountdown is, and both at zero or below give 8.
        return countdown > 0 ? countdown : npCountdown > 0 ? npCountdown : 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }


    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    /**
     * The field name isautocheckin already starts with "is", so adding the boolean accessor prefix
     * produces isIsautocheckin.
     */
    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }







    /**
     * Like setAutoGetVideo and setDisplayRPBtn, this setter drops the "is" prefix of its field,
     * pairing with the getter isAutoEjectWindow.
     */
    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }


}
