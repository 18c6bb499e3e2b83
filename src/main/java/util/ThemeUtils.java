/*
 * Builds a new white rounded rectangle drawable for each dialog window; the 8 dp radius is turned
 * into pixels for the given context.
 */
package util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import app.device.ScreenUtils2;

/**
 * 对话框窗口的背景：白色圆角
 */
public class ThemeUtils {

    public static Drawable getDialogBackground(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(ScreenUtils2.dp2px(context, 8));
        return drawable;
    }
}
