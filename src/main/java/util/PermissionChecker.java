package util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Helpers of the measuring tools: whether the device has a sensor, values as text, text bounds
 * for the dial and ruler labels, and screen pixels as millimetres.
 */
public class PermissionChecker {
    /** True when the device has a sensor of this type (android.hardware.Sensor.TYPE_*). */
    public static boolean check(Context context, int sensorType) {
        // A null context counts as having no sensor instead of throwing.
        SensorManager manager = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return manager != null && manager.getDefaultSensor(sensorType) != null;
    }

    public static String format(float value) {
        return NumberFormatUtils.formatValue(value);
    }

    public static String formatValue(double value) {
        return NumberFormatUtils.formatValue(value);
    }

    /** The amount cut to the given decimals with the given rounding ("1.2345", 2, DOWN gives "1.23"). */
    public static String formatAmount(double amount, int scale, RoundingMode roundingMode) {
        // valueOf uses the double's shortest text first. 2.345 with scale 2 and HALF_UP gives
        // "2.35". UNNECESSARY throws when digits would be lost.
        return BigDecimal.valueOf(amount).setScale(scale, roundingMode).toPlainString();
    }

    public static Rect measureText(String text, Paint paint) {
        Rect rect = new Rect();
        // These are the tight ink bounds of this exact text, not the font's line height, so
        // different labels get different heights.
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    public static Rect getTextBounds(String text, Paint paint) {
        return measureText(text, paint);
    }

    /** Distance from the top of the text to its baseline, for drawing text below a given y. */
    public static int getTextBaseline(Rect bounds, Paint paint) {
        // top is negative above the baseline. A top of -20 places the baseline 20 px below the
        // text's top.
        return -bounds.top;
    }

    public static int calculateOffset(Rect bounds, Paint paint) {
        return getTextBaseline(bounds, paint);
    }

    /** Screen pixels as millimetres, from the display's vertical density. */
    public static float pxToMm(float px) {
        // ydpi is pixels per inch, and an inch is 25.4 mm. 480 px at 480 ydpi gives 25.4 mm. These
        // are system display metrics, not a window's.
        return px / Resources.getSystem().getDisplayMetrics().ydpi * 25.4f;
    }
}
