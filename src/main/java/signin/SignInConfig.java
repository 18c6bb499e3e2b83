/*
 * Gson maps each field of the server's sign-in and new-user reward reply by name. normalize
 * records the fetch time, and the remaining-time getters subtract whole seconds elapsed since
 * then.
 */
package signin;

import android.os.SystemClock;

import java.util.List;

/**
 * 签到 / 新人礼配置（服务端应答，Gson 按字段名解析）。
 * AdScheduler 拉取后调用 normalize() 记下拉取时刻，剩余秒数从那一刻起倒数。
 */
public class SignInConfig {
    public boolean success;
    public boolean enabled;
    // 新人礼阶段：退出弹窗 / 奖励页 / 签到重试
    public boolean reward;
    public boolean interstitial;
    public boolean pending;
    public boolean retryable;
    public boolean preload;
    public boolean autoLoad;
    public int showCount;
    public int retryCount;
    public int durationSec;
    public long waitSeconds;
    public String tip;
    public String adId;
    // 新人礼
    public boolean valid;
    public int amount;
    public boolean needAd;
    public boolean adEnabled;
    public boolean needLogin;
    public boolean biddingEnabled;
    public int countdownSeconds;
    public int rewardType;
    public int rewardId;
    // 签到
    public boolean signedIn;
    public boolean autoSign;
    public boolean closeEnabled;
    public boolean videoEnabled;
    public int signCount;
    public int currentDay;
    public int remainingCount;
    public long remainSeconds;
    public int adTypeId;
    public List<Integer> dayRewards;

    /**
     * Transient, so Gson neither fills nor writes it. It stays 0 until normalize runs.
     */
    private transient long fetchedAt;

    public void normalize() {
        // elapsedRealtime is monotonic and keeps counting during sleep, so changing the wall clock
        // does not shift the countdowns.
        fetchedAt = SystemClock.elapsedRealtime();
    }

    private long elapsedSeconds() {
        // Gives 0 before normalize. Integer division drops partial seconds, so 1999 ms count as 1.
        return fetchedAt <= 0 ? 0 : (SystemClock.elapsedRealtime() - fetchedAt) / 1000;
    }

    public boolean isReward() {
        return reward;
    }

    public boolean isInterstitial() {
        return interstitial;
    }

    public boolean isPending() {
        return pending;
    }

    public long getWaitSeconds() {
        // With waitSeconds 60, 25 seconds after normalize this returns 35. It goes negative once
        // the wait has passed.
        return waitSeconds - elapsedSeconds();
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public boolean isCloseEnabled() {
        return closeEnabled;
    }

    public long remainingSeconds() {
        // With remainSeconds 30, fetched 40 seconds ago, this returns -10.
        return remainSeconds - elapsedSeconds();
    }

    /** 今天还有签到次数，且等待时间已到 */
    public boolean canSign() {
        // With remainingCount 2 and remainingSeconds of -10, signing is allowed. A count of 0
        // blocks it whatever the time.
        return remainingCount > 0 && remainingSeconds() <= 0;
    }

    /** 不开视频时直接领取 */
    public boolean canClaimAd() {
        return !videoEnabled;
    }
}
