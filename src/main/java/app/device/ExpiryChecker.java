/*
 * Keeps day-scoped values in the default MMKV store. applyAdConfig checks a stored expiry time;
 * once that time has passed, it stores the next expiry and resets five stored values. The next
 * expiry is the current date, truncated by the decoded pattern, plus one day. saveInt and readInt
 * are plain helpers over the same store.
 */
package app.device;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ad.config.model.AdConfigResponse;
import codec.StringDecoder;

public class ExpiryChecker {
    final private static String expiryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static boolean isExpired() {
        long expiry = MMKV.defaultMMKV().decodeLong(expiryKey);
        long now = System.currentTimeMillis();
        // A missing key decodes as 0, so the very first call counts as expired.
        return expiry - now <= 0;
    }

    public static boolean saveInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    private static void saveExpiry() {
        long expiry = computeExpiry();

        MMKV.defaultMMKV().encode(expiryKey, expiry);
    }

    private static String getCurrentDate() {
        Date today = new Date();
        SimpleDateFormat daysdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return daysdf.format(today);

    }

    public static void applyAdConfig(AdConfigResponse.AdConfigModel adConfigData) {
        if (adConfigData == null) {
            return;
        }

        // The config is only checked for null; its contents are not read here.
        if (isExpired()) {
            // The new expiry is saved before the resets, so later calls before that time skip
            // them.
            saveExpiry();

            //重置
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        }
    }

    private static long computeExpiry() {
        String strDate = getCurrentDate();
        // Formatting now and parsing it back truncates the time to the fields the pattern keeps;
        // with a day-only pattern, 15:30 becomes 00:00 of the same day.
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Date date;
        String now = null;
        try {
            date = format.parse(strDate);
            // This is the truncated date in epoch milliseconds; the next step adds 86,400,000 ms,
            // so 00:00 on one day gives an expiry of 00:00 on the next.
            now = String.valueOf(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 解析出的当前日期再加一天
        long timestamp = Long.parseLong(now) + 24 * 60 * 60 * 1000;
        return timestamp;
    }

    public static int readInt(String key) {
        // MMKV returns 0 for an absent key.
        return MMKV.defaultMMKV().decodeInt(key);
    }
}
