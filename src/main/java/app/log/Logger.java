/*
 * Static logging entry points for debug, info, verbose, error and warning levels. Every body is
 * empty, so calls produce no output and logError ignores the throwable it is passed.
 */
package app.log;

/**
 * 统一输出应用内部日志
 */
public class Logger {

    public static void logDebug(String text, String data) {
    }

    public static void logInfo(String text, String data) {
    }

    public static void logVerbose(String text, String data) {
    }

    public static void logError(String text, String data, Throwable throwable) {
    }

    public static void logWarning(String text, String data) {
    }
}
