/*
 * Formats milliseconds as minutes, seconds and hundredths.
 */
package timing;

import java.util.Locale;

/**
 * 优惠券倒计时文字:分、秒、百分秒,以 pub_identify_time_divider_symbol (":") 分隔
 */
public class TimeFormat {

    public static String format(int millis) {
        // 83456 gives 01:23:45. Minutes are not wrapped at 60.
        return String.format(Locale.US, "%02d:%02d:%02d", millis / 60000, millis / 1000 % 60, millis % 1000 / 10);
    }
}
