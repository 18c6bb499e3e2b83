package util;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Locale;

/**
 * 倒计时文字。
 */
public class TimeFormat {

    /** 秒数写成“x天x小时x分钟x秒”形式 */
    public static String formatTime(long seconds) {
        // Seconds become milliseconds measured from zero, with at most five units shown.
        return TimeUtils.getFitTimeSpan(seconds * 1000, 0L, 5);
    }

    /** 秒数写成 mm:ss */
    public static String format(long seconds) {
        // Minutes are not capped: 3725 seconds gives 62:05.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
