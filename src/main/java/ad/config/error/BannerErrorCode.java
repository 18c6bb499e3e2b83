package ad.config.error;

/**
 * 广告加载/展示错误码(按广告类型分段)
 */
public enum BannerErrorCode {
    /**
     * The hundreds digit groups codes by ad type: 121xx splash, 122xx feed, 123xx interaction,
     * 124xx reward video, 126xx banner. Codes ending in 99 mark unknown errors.
     */
    SPLASH_LOAD_ERROR(12101),
    SPLASH_RENDER_ERROR(12102),
    SPLASH_CONTAINER_INVISIBLE(12103),
    SPLASH_UNKNOWN_ERROR(12199),
    FEED_LOAD_ERROR(12201),
    FEED_EMPTY_AD(12202),
    FEED_RENDER_FAILED(12203),
    FEED_TYPE_ERROR(12204),
    FEED_UNKNOWN_ERROR(12299),
    INTERACTION_LOAD_ERROR(12301),
    INTERACTION_NOT_READY(12302),
    INTERACTION_UNKNOWN_ERROR(12399),
    REWARD_VIDEO_LOAD_ERROR(12401),
    REWARD_VIDEO_NOT_READY(12402),
    REWARD_VIDEO_SHOW_ERROR(12403),
    REWARD_VIDEO_UNKNOWN_ERROR(12499),
    BANNER_LOAD_ERROR(12601),
    BANNER_EMPTY_AD(12602),
    BANNER_RENDER_FAILED(12603);

    private final int errorCode;

    BannerErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * The message is the constant name, so renaming a constant changes the reported text.
     */
    public String getMessage() {
        return name();
    }
}
