/*
 * Gives report timestamps in milliseconds from the device clock.
 */
package app.ad.splash;

/**
 * 上报时间戳:树中没有服务端时间来源,取本机时间(毫秒)
 */
public class ServerClock {

    public static long now() {
        return System.currentTimeMillis();
    }
}
