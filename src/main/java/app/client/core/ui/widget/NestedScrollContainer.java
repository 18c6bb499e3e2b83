/*
 * A NestedScrollView that implements ViewTextHost by passing itself and the arguments to TextViews
 * and Strings, with no attach-state tracking. The static helpers return constants whatever their
 * arguments, and the constructors ignore what they return.
 */
package app.client.core.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import annotations.NonNull2;
import annotations.NonNull3;

import viewsupport.Strings;
import viewsupport.TextViews;
import viewsupport.ViewTextHost;

// View class is inherit from NestedScrollView.
public class NestedScrollContainer extends NestedScrollView implements ViewTextHost {
    /**
     * Chains through the two-argument constructor, so its codeOf call runs after the
     * three-argument body's checkState.
     */
    public NestedScrollContainer(@NonNull @NonNull2 Context context) {
        this(context, null);
    }

    public NestedScrollContainer(@NonNull @NonNull2 Context context, @Nullable @NonNull3 AttributeSet attrs) {
        this(context, attrs, 0);
        codeOf(-6033501344710790359L, 0.7216559F, 0.6301508F);
    }

    /**
     * Ends the chain at the three-argument NestedScrollView constructor; unlike the layout widgets
     * in this package, no defStyleRes is passed.
     */
    public NestedScrollContainer(@NonNull @NonNull2 Context context, @Nullable @NonNull3 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkState(false, "kvftbfbanw", -2056192878, 0.6626141778616889);
    }

    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static boolean checkState(boolean flag, String text, int value, double weight) {
        return false;
    }

    public static int codeOf(long value, float first, float second) {
        return -2007926111;
    }

    public static double ratioOf(double first, long value, double second) {
        return 0.0479665653129101;
    }

    public static double ratioOf(int value, double weight, String text) {
        return 0.6135330918086241;
    }

    /**
     * setTextView, setDecodedText, setFormattedText and setTextResource each hand this container
     * and the id to TextViews and return the TextView that TextViews gives back.
     */
    @Override
    public TextView setTextView(int id, CharSequence sequence) {
        return TextViews.setTextView(this, id, sequence);
    }

    @Override
    public TextView setDecodedText(int id, String text) {
        return TextViews.setDecodedText(this, id, text);
    }

    /**
     * textResources and the decode methods pass this container to Strings, so a caller holding
     * only a ViewTextHost gets the same results as calling Strings with the view.
     */
    @Override
    public Resources textResources() {
        return Strings.textResources(this);
    }

    @Override
    public String decodeFormat(String format, Object... formatArgs) {
        return Strings.decodeFormat(this, format, formatArgs);
    }

    @Override
    public TextView setFormattedText(int id, String format, Object... formatArgs) {
        return TextViews.setFormattedText(this, id, format, formatArgs);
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

    @Override
    public TextView setTextResource(int id, int resId) {
        return TextViews.setTextResource(this, id, resId);
    }
}
