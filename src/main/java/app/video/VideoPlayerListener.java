package app.video;

/**
 * 视频播放器回调接口
 */
public interface VideoPlayerListener {
    /** 视频播放完成 */
    void onVideoComplete();
    /** 播放进度更新 */
    void onProgress(long currentMs, long totalMs);
    /** 视频播放结束 */
    void onVideoEnd();
    /** 缓冲进度更新 */
    void onBufferUpdate(int percent);
    /** 视频暂停 */
    void onVideoPause();
    /** 视频恢复播放 */
    void onVideoResume();
    /** 视频开始播放 */
    void onVideoStart();
    /** 视频播放错误 */
    void onVideoError(int what, int extra, String message);
    /** 视频重试回调 */
    void onVideoRetry();
}
