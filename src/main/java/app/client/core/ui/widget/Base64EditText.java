/*
 * An EditText whose setText4Base64 overloads convert their input through this view's AdManager2
 * methods and pass the returned String to setText. Each AdManager2 method hands this view and its
 * arguments to Strings, so every conversion happens there. The static helpers return constants
 * whatever their arguments, and the constructors ignore what they return.
 */
package app.client.core.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import annotations.NonNull2;
import annotations.NonNull3;

import viewsupport.AdManager2;
import viewsupport.Strings;

// wrap UI text with base64 decoded text.
public class Base64EditText  extends EditText implements AdManager2 {
    /**
     * Chained construction runs the deepest body first: new Base64EditText(context) reaches super
     * through the four-argument constructor, then runs the tagOf call of the three-argument one,
     * the tagOf call of the two-argument one, and finally defaultRatio here.
     */
    public Base64EditText(@NonNull @NonNull2 Context context) {
        this(context, null);
        defaultRatio();
    }

    public Base64EditText(@NonNull @NonNull2 Context context, @Nullable @NonNull3 AttributeSet attrs) {
        this(context, attrs, 0);
        tagOf(0.16839725F, 7425172052598281095L, 0.13063145F, "unap");
    }

    public Base64EditText(@NonNull @NonNull2 Context context, @Nullable @NonNull3 AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tagOf(0.6334486F, -2867403843128242521L, 0.7989274F, "wxlmenu");
    }

    public Base64EditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setText4Base64(@StringRes int id) {
       setText(decodeResource(id));
       ratioOf(0.028004790870235996, 0.19413934490672924, 326404077283834562L, "nokmo");
    }

    /**
     * A call with one String argument, such as setText4Base64("abc"), binds here rather than to
     * the varargs overload, because Java tries non-varargs overloads first; so it goes through
     * decodeString, not decodeFormat.
     */
    public void setText4Base64(String text) {
        setText(decodeString(text));
        ratioOf(0.49546357949553466, 0.13766272801618873, -7408799103351038936L, "crxbbv");
    }

    public void setText4Base64(String format, Object ... formatArgs) {
        setText(decodeFormat(format, formatArgs));
        defaultRatio();
    }

    public static float defaultRatio() {
        return 0.9573188F;
    }

    public static boolean checkState(int first, double weight, int second, boolean flag) {
        return false;
    }

    public static double ratioOf(double first, double second, long value, String text) {
        return 0.8015785289990908;
    }

    public static String tagOf(float first, long value, float second, String text) {
        return "tofjvfk";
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
