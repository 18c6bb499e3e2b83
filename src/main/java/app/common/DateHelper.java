package app.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text, and the end of the current day.
 */
public class DateHelper {
    public static String formatDate(Date date, String pattern) {
        // A new formatter on each call, because SimpleDateFormat instances keep state and must not
        // be shared across threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatNow(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /** Milliseconds of the last moment of today (23:59:59.999, local time). */
    public static long getEndOfToday() {
        // Only the time fields change, so the date stays today's in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }
}
