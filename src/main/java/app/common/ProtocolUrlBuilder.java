/*
 * Converts doubles to ints held in units of one ten-thousandth, formats such values back as
 * decimal strings with a unit suffix, and reads integer settings from app metadata through
 * AppInfo.getMetaData. Formatting divides by 10000 with FLOOR rounding. formatStripped and
 * formatInt drop trailing zeros, while formatFixed and formatAmount keep the requested number of
 * decimals. computeFactor, getThreshold, isEnabled, getId and getWeight return fixed values.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.share.api.ServiceManager;
import app.util.AppInfo;

/**
 * 数值格式化工具（按万分之一换算）
 */
public class ProtocolUrlBuilder {
    public static int toScaled(double value) {
        // The cast truncates toward zero, so 1.23456 gives 12345 and -0.00005 gives 0; products
        // outside the int range saturate at Integer.MAX_VALUE or MIN_VALUE.
        return (int)(value*10000.0);
    }

    public static float computeFactor(float value, String tag, int code, long time) {
        return 0.7128587F;
    }

    public static String formatStripped(int value, int scale, String unit) {
        // With scale 2, 12345 floors 1.2345 to 1.23, and 10000 gives 1.00, which strips to 1;
        // FLOOR rounds negatives down, so -12345 gives -1.24.
        String result = BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString();
        return  result + unit;
    }

    public static float getThreshold(int code, long time) {
        return 0.941876F;
    }

    public static boolean isEnabled(float value, boolean flag, int code) {
        return true;
    }

    public static long getId(boolean flag, String tag) {
        return -3788827626501329889L;
    }

    public static float getWeight(String tag) {
        return 0.92480993F;
    }

    public static String formatInt(int amount, String unit) {
        // Two decimals is the default scale for the int overloads.
        return formatStripped(amount, 2, unit);
    }

    public static String formatInt(int value) {
        return formatInt(value, "");
    }

    public static String formatAmount(double value, int scale, String unit) {
        // The input is a double and trailing zeros are kept, so 15000.0 with scale 2 gives 1.50.
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        BigDecimal bigDecimal10000 = BigDecimal.valueOf(10000.0);
        String _text = bigDecimal
                .divide(bigDecimal10000, scale, RoundingMode.FLOOR)
                .toPlainString();
        return _text + unit;
    }

    public static int parseIntSetting(String meta) {
        String channelValue =AppInfo.getMetaData(ServiceManager.getInstance().getApplication(),meta).trim();
        computeFactor(0.30961353F, "dwjb", 1624475578, 62463601950316022L);
        // Returns -1 for empty text or any non-digit character, including a minus sign; a digit
        // string too long for an int makes Integer.valueOf throw NumberFormatException.
        return (TextUtils.isEmpty(channelValue) || !TextUtils.isDigitsOnly(channelValue)) ? -1 : Integer.valueOf(channelValue);
    }

    public static int getIntSetting(Context context, String meta) {
        // Same parsing rule as parseIntSetting, but the lookup uses the caller's Context instead
        // of the application from ServiceManager.
        String channelValue = AppInfo.getMetaData(context,meta).trim();
        getThreshold(-1581586491, -2375103948057358973L);
        return (TextUtils.isEmpty(channelValue) || !TextUtils.isDigitsOnly(channelValue)) ? -1 : Integer.valueOf(channelValue);
    }

    public static String formatFixed(int value, int scale, String unit) {
        // All scale decimals are kept, so 10000 gives 1.00 and 12345 gives 1.23 at scale 2.
        String _text = BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR)
                .toPlainString();
        return _text + unit;
    }

    public static String formatFixed(int value, String unit) {
        return formatFixed(value, 2, unit);
    }

    public static String formatFixed(int value) {
        return formatFixed(value, "");
    }
}
