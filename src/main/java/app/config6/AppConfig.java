/*
 * Holds two shared constants: a version tag and a timeout of 5 * 60 * 1000 = 300000 ms, which is
 * five minutes.
 */
package app.config6;

/**
 * 应用配置类
 */
public class AppConfig {
    public static final String VERSION_TAG = "1";

    public static final int TIMEOUT_MS =  5 * 60 * 1000;
}
