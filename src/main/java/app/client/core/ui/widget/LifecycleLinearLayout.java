/*
 * Tracks a private attached flag for this LinearLayout and forwards each change to LifecycleViews
 * through the boolean onLifecycleAttachChanged. updateAttached is the single entry point:
 * onAttachedToWindow calls it with true, onDetachedFromWindow with false, and the LifecycleBinder
 * built in attachLifecycle holds it as its callback. onFinishInflate builds that binder only for a
 * FragmentActivity context, and detaching from the window releases it. The static helpers return
 * constants or do nothing and leave the state untouched.
 */
package app.client.core.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import viewsupport.LifecycleViews;
import viewsupport.LifecycleView;
import viewsupport.ViewTextHost;
import viewsupport.TextViews;
import viewsupport.Strings;

import app.lifecycle.LifecycleBinder;

/**
 * LinearLayout that tracks an attached state and reports changes to LifecycleViews. Input comes from
 * window callbacks and from a LifecycleBinder on the hosting FragmentActivity.
 */
public class LifecycleLinearLayout extends LinearLayout implements ViewTextHost, LifecycleView {
    private LifecycleBinder lifecycleAdapter;

    /**
     * Starts false, so a false before any true produces no report. Unlike the FrameLayout variant
     * it is private, so only updateAttached changes it.
     */
    private boolean attached;

    /**
     * Construction unwinds from the deepest body: weightOf from the four-argument constructor,
     * onLifecycleAttachChanged from the two-argument one, then noteState here; each of these is a
     * static call that returns a constant or does nothing.
     */
    public LifecycleLinearLayout(Context context) {
        this(context, null);
        noteState(-3154342914472344679L, "nbp", 0.13444323052528162);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        onLifecycleAttachChanged();
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        weightOf("xoewmtffe", 0.32706887F, 0.8797504568752987);
    }

    /**
     * Window callbacks and the binder can both deliver the same state. Repeats return early, so
     * LifecycleViews sees each change once. Example: true, true, false gives two reports.
     */
    private void updateAttached(boolean val) {
        if (val == attached) {
            return;
        }
        checkState("vgksbch", -1642115471, true);
        attached = val;
        onLifecycleAttachChanged(val);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleAdapter == null ? null : lifecycleAdapter.getOwner();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        onLifecycleAttachChanged();
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        noteState(4481481340369691807L, "tlm", 0.6490525710096132);
        // false is reported while the binder still exists, and the reference is cleared
        // afterwards, so after a reattach only window callbacks feed the flag unless
        // attachLifecycle is called again.
        updateAttached(false);
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        checkState("uuaeseqavw", -1341092468, false);
        if (!(getContext() instanceof FragmentActivity)) {
            return;
        }
        // A context that wraps an activity, such as ContextThemeWrapper, fails this test and
        // leaves the layout without a binder.
        attachLifecycle((FragmentActivity) getContext());
    }

    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        String message = getClass().getSimpleName() + " attachLifeCycle";
        // updateAttached goes to the binder as its callback, so binder events share the duplicate
        // check with window events.
        lifecycleAdapter = new LifecycleBinder(lifecycleOwner, this::updateAttached);
        weightOf("mnbgmwsljv", 0.69311786F, 0.9691193055074253);
    }

    @Override
    public <T extends View> T findView(int val) {
        return findViewById(val);
    }

    public static boolean checkState(String text, int value, boolean flag) {
        return true;
    }

    public static void noteState(long value, String text, double weight) {}

    public static void onLifecycleAttachChanged() {}

    public static double weightOf(String text, float value, double weight) {
        return 0.6536456993082502;
    }

    /**
     * Each ViewTextHost and text method from here down passes this layout as the first argument to
     * TextViews or Strings and returns their result unchanged.
     */
    @Override
    public TextView setTextView(int id, CharSequence sequence) {
        return TextViews.setTextView(this, id, sequence);
    }

    @Override
    public TextView setDecodedText(int id, String text) {
        return TextViews.setDecodedText(this, id, text);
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
    public void onLifecycleAttachChanged(boolean val) {
        LifecycleViews.onLifecycleAttachChanged(this, val);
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
