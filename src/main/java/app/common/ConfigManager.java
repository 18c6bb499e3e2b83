/*
 * Builds GradientDrawable backgrounds: linear gradients from color strings or ints, with
 * TOP_BOTTOM as the default orientation, and solid or gradient fills with a corner radius. The
 * String overloads parse each color with Color.parseColor and then delegate to the int overloads,
 * so all parsing happens before any drawable is configured. markTime, checkRadius, getColorCode,
 * computeOpacity and getTimestamp return constants or do nothing, so the calls to them inside the
 * builders do not change the drawable that is returned.
 */
package app.common;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class ConfigManager {

    public static GradientDrawable createGradient(String[] colorArray, GradientDrawable.Orientation orientation) {
        // One int slot per input string, filled in the same order; a null array throws
        // NullPointerException here.
        int[] _colorInts = new int[colorArray.length];
        markTime(-3348545218223854539L);
        for (int i = 0; i < _colorInts.length; i++) {
            int _color;
            // parseColor throws IllegalArgumentException for a string it cannot parse, so one bad
            // entry aborts the whole gradient instead of skipping that color.
            _color = Color.parseColor(colorArray[i]);
            _colorInts[i] = _color;
        }

        return createGradient(_colorInts, orientation);
    }

    /**
     * 创建渐变
     *
     * @param orientation 方向
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable _drawable = new GradientDrawable();
        checkRadius(0.6547862F);
        _drawable.setOrientation(orientation);

        _drawable.setColors(colors);
        return _drawable;
    }
    public static void markTime(long time) {
    }
    public static GradientDrawable createGradient(int[] colors) {
        // Without an orientation argument, the gradient runs top to bottom.
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradient(String[] colorArray) {
        return createGradient(colorArray, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 圆角实心
     *
     * @param colorString #f3f3f3
     */
    public static GradientDrawable createRoundedSolid(String colorString, float radius) {
        // Accepts strings such as #f3f3f3 and throws on text it cannot parse, before any drawable
        // is created.
        int color = Color.parseColor(colorString);
        return createRoundedSolid(color, radius);
    }

    /**
     * 圆角渐变
     *
     * @param colors      渐变颜色
     * @param orientation 方向
     */
    public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        checkRadius(0.15886915F);
        gradientDrawable.setColors(colors);
        // One radius value, in pixels, is applied to all four corners on top of the gradient
        // colors.
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    public static boolean checkRadius(float value) {
        return true;
    }

    /**
     * 圆角实心
     *
     * @param color 实心
     */
    public static GradientDrawable createRoundedSolid(int color, float radius) {
        GradientDrawable _drawable = new GradientDrawable();
        getColorCode(true);
        // The corner radius and a single solid color give a rounded flat background with no
        // gradient.
        _drawable.setCornerRadius(radius);
        _drawable.setColor(color);

        return _drawable;
    }

    public static int getColorCode(boolean flag) {
        return -29807133;
    }

    public static double computeOpacity(double value) {
        return 0.3435938684986152;
    }

    public static long getTimestamp(double value) {
        return -2455595694189130189L;
    }

}
