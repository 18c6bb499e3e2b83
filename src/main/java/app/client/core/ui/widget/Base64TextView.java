/*
 * A TextView whose setText4Base64 overloads convert their input through this view's AdManager2
 * methods and pass the returned String to setText. Each of those methods hands this view and its
 * arguments to Strings. The static helpers return constants regardless of their arguments; the
 * constructors call some of them and ignore the result.
 */
package app.client.core.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import annotations.NonNull2;
import annotations.NonNull3;

import viewsupport.AdManager2;
import viewsupport.Strings;

public class Base64TextView extends TextView implements AdManager2 {
    /**
     * The one-argument constructor chains down to super, then the bodies unwind from the deepest:
     * tagOf with true, tagOf with false, defaultRatio from the two-argument constructor, and
     * defaultRatio here. Passing 0 as defStyleAttr means no theme attribute supplies a default
     * style on this path.
     */
    public Base64TextView(@NonNull @NonNull2 Context context) {
        this(context, null);
        defaultRatio();
    }

    public Base64TextView(@NonNull @NonNull2 Context context, @Nullable @NonNull3 AttributeSet attrs) {
        this(context, attrs, 0);
        defaultRatio();
    }

    public Base64TextView(@NonNull @NonNull2 Context context, @Nullable @NonNull3 AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tagOf("pcefawjpm", false);
    }

    public Base64TextView(Context context, @Nullable @NonNull3 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tagOf("smhiwxcydj", true);
    }

    public void setText4Base64(@StringRes int id) {
       setText(decodeResource(id));
    }

    public void setText4Base64(String text) {
        setText(decodeString(text));
    }

    /**
     * Reached when format is followed by arguments or an explicit array; setText4Base64("x") alone
     * binds to the decodeString overload above.
     */
    public void setText4Base64(String format, Object ... formatArgs) {
        setText(decodeFormat(format, formatArgs));
    }

    public static double defaultRatio() {
        return 0.5191417156561031;
    }

    public static String defaultTag() {
        return "opflj";
    }

    public static int codeOf(long value) {
        return 1876915787;
    }

    public static String tagOf(String text, boolean flag) {
        return "rwf";
    }

    public static double ratioOf(float value, double weight) {
        return 0.46874637753456705;
    }

    @Override
    public Resources textResources() {
        return Strings.textResources(this);
    }

    @Override
    public String decodeFormat(String format, Object... formatArgs) {
        return Strings.decodeFormat(this, format, formatArgs);
    }

    @Override
    public String decodeString(String text) {
        return Strings.decodeString(this, text);
    }

    @Override
    public String decodeChoice(boolean flag, String first, String second) {
        return Strings.decodeChoice(this, flag, first, second);
    }

    @Override
    public String decodeResource(int id) {
        return Strings.decodeResource(this, id);
    }
}
