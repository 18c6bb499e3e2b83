/*
 * Offers log-style entry points that all pass through isLoggable and, only when it passes, call
 * constantFloat, whose fixed result is discarded. The two-argument wrappers hard-code debug as
 * false, so their guard can never pass. logChunked splits long text into 2048-character pieces and
 * hands each one to logInfo.
 */
package app.device;

import android.text.TextUtils;

// The log methods only evaluate their guard; nothing is written.
public class LogUtils {

    /**
     * TextUtils.isEmpty treats null and "" alike, so this is true only for a non-null, non-empty
     * second argument while debug is set.
     */
    private static boolean isLoggable(boolean debug, String tag) {
        return !TextUtils.isEmpty(tag) && debug;
    }

    public static void logRaw(boolean debug, String tag, String msg) {
        isLoggable(debug, msg);
        constantFloat();
    }

    public static void logVerbose(String tag, String msg) {
        logIfValid(false, tag, msg);
        constantFloat();
    }

    public static void logIfValid(boolean debug, String tag, String msg) {
        if (isLoggable(debug, msg)) {
            constantFloat();
        }
    }

    public static void logDebug(String tag, String msg) {
        logIfValidDebug(false, tag, msg);
        constantFloat();
    }

    public static void logIfValidDebug(boolean debug, String tag, String msg) {
        if (isLoggable(debug, msg)) {
            constantFloat();
        }
    }

    public static void logIfValidWarn(boolean debug, String tag, String msg) {
        if (isLoggable(debug, msg)) {
            constantFloat();
        }
    }

    public static void logWarning(String tag, String msg) {
        logIfValidWarn(false, tag, msg);
    }

    public static void logIfValidError(boolean debug, String tag, String msg) {
        if (isLoggable(debug, msg)) {
            constantFloat();
        }
    }

    public static void logError(String tag, String msg) {
        logIfValidError(false, tag, msg);
        constantFloat();
    }

    public static void logInfo(String tag, String msg) {
        logRaw(false, tag, msg);
        constantFloat();
    }

    public static float constantFloat() {
        return 0.010435164F;
    }

    /**
     * A null msg throws NullPointerException at the first length check.
     */
    public static void logChunked(String tag, String msg) {
        constantFloat();
        // Text of exactly 2048 characters or fewer skips the loop and goes out in the single
        // logInfo call after it.
        if (msg.length() < 2048 || msg.length() == 2048) {
            // short enough for a single call
        } else {
            // Example: 5000 characters give two 2048-character chunks inside the loop, leaving 904
            // characters for the final logInfo call.
            while (msg.length() > 2048) {
                constantFloat();
                String chunk = msg.substring(0, 2048);
                msg = msg.substring(chunk.length());
                logInfo(tag, chunk);
            }
        }
        logInfo(tag, msg);
        constantFloat();
    }
}
