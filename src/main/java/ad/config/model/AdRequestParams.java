/*
 * Carries the settings for one ad request: the Builder gathers ad code, accepted size, user,
 * action and task ids, channel, orientation, interaction type, reward details and splash flags,
 * and build copies them into a new AdRequestParams. Getters expose every field afterward, and
 * three fields stay writable after build through setters.
 */
package ad.config.model;

/**
 * @Description: 广告请求参数的bean
 */
public class AdRequestParams {
    private String adCode;      // 广告码
    private int adWidth;        // 允许的广告宽
    private int adHeight;       // 允许的广告高

    private String userId;          //  用户id
    private String actionId;        //  事件id
    private String taskId;         //  任务id
    private String channel;         // 广告渠道
    private String errChannel;       // 出错广告渠道

    private int orientation;        // 横竖屏
    private int interactionType;     // 互动类型

    //激励视频奖励
    private String rewardName;      // 奖励名称
    private int rewardAmount;       // 奖励数量

    //其他
    private boolean isOtherSplash;            // 是否是其他类开屏广告
    private boolean splashShakeBtn;

    /**
     * Not final and has no initializer, so it is 0, which is also the orientation a Builder yields
     * when orientation is never called; the horizontal value is 1.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;    // 广告横竖屏规则：竖屏
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;// 广告横竖屏规则：横屏

    private int param;                  // 参数

    /**
     * Every Builder field keeps its Java default (null, 0 or false) until its setter is called,
     * and each setter returns this so calls can be chained in any order.
     */
    public static class Builder {
        private String adCode;      // 广告码
        private int adWidth;        //  允许的广告的宽
        private int adHeight;       //  允许的广告的高
        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int orientation;
        private int interactionType;
        private String rewardName;
        private int rewardAmount;
        private boolean splashShakeBtn;
        private boolean isOtherSplash;

        public Builder() {
        }

        /**
         * Width and height are set together; both stay 0 if this is never called.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            this.adHeight = height;
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            return this;
        }

        public Builder isOtherSplash(boolean otherSplash) {
            isOtherSplash = otherSplash;
            return this;
        }

        /**
         * Each call creates a new AdRequestParams from the builder's current values, so one
         * Builder can produce several instances, and changing it afterwards does not affect ones
         * already built.
         */
        public AdRequestParams build() {
            AdRequestParams params = new AdRequestParams();
            params.adCode = adCode;
            params.adWidth = adWidth;
            params.adHeight = adHeight;

            params.userId = userId;
            params.actionId = actionId;
            params.taskId = taskId;
            params.channel = channel;

            params.orientation = orientation;
            params.interactionType = interactionType;
            params.isOtherSplash = isOtherSplash;

            //激励视频
            params.rewardName = rewardName;
            params.rewardAmount = rewardAmount;

            //开屏
            params.splashShakeBtn = splashShakeBtn;
            return params;
        }
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getUserId() {
        return userId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    /**
     * errChannel has no Builder setter, so it is null until this is called.
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    /**
     * Lets the splash flag change after build, replacing whatever value the Builder supplied.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public int getParam() {
        return param;
    }

    /**
     * param has no Builder setter either; it reads 0 until it is set here.
     */
    public void setParam(int param) {
        this.param = param;
    }
}
