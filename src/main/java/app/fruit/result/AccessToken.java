/*
 * Stores an access token with its lifetime and decides whether it must be refreshed. setExpiresIn
 * turns a lifetime in seconds into an absolute millisecond deadline, and hasExpired compares the
 * current clock with that deadline minus a ten-second margin.
 */
package app.fruit.result;

import java.io.Serializable;

/**
 * 授权服务 AccessToken 实体，到期前10秒（预留量）即视为已过期，需要提前刷新。
 */
public class AccessToken implements Serializable {
    /**
     * 提前刷新预留量 单位毫秒
     */
    private final int preExpiredTime = 10000;
    /**
     * expires_in : 有效期(秒)
     */
    private int expires_in;
    /**
     * access_token 验证字段
     */
    private String access_token;
    /**
     * expiresTime : 过期时间戳(毫秒)，-1 表示未设置
     */
    private volatile long expiresTime = -1;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    /**
     * 校验Token是否过期,若过期返回True，否则Flase
     * @return 是否过期
     */
    public synchronized boolean hasExpired() {
        long nowTime = System.currentTimeMillis();
        // A deadline of -1 means no lifetime was ever set, so the token is treated as still valid.
        // Otherwise, with expiresTime at 100000, the token counts as expired from time 90001 on,
        // ten seconds early.
        return expiresTime != -1 && (nowTime - (expiresTime - preExpiredTime)) > 0;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        // The cast to long keeps the seconds-to-milliseconds product from overflowing int for
        // lifetimes above about 24 days.
        this.expiresTime = System.currentTimeMillis() + (long) expires_in * 1000;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }
}
