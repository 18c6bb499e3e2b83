/*
 * Keeps a boolean attached state for this layout and forwards each change through the boolean
 * onLifecycleAttachChanged to LifecycleViews. Window callbacks call updateAttached directly, and
 * attachLifecycle hands the same method to a LifecycleBinder as its callback, so both sources pass
 * the same duplicate check. onFinishInflate creates the binder when the context is a
 * FragmentActivity, and onDetachedFromWindow reports false, detaches the binder and clears the
 * field. The text helpers delegate to TextViews and Strings with this view as the host.
 */
package app.client.core.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * Layout that tracks whether it counts as attached and reports each change to LifecycleViews. Input
 * comes from two sources: window attach/detach and a LifecycleBinder bound to the hosting
 * FragmentActivity.
 */
public class LifecycleFrameLayout extends FrameLayout implements ViewTextHost, LifecycleView {
    /**
     * Null until attachLifecycle runs and again after a window detach; getLifecycleOwner returns
     * null in both cases.
     */
    private LifecycleBinder lifecycleAdapter;

    /**
     * Last state forwarded to LifecycleViews. updateAttached compares against it, so a value written
     * here from outside changes which next state counts as new.
     */
    public boolean attached;

    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
        checkState(-1821599421, false, -1719896218, false);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stateTag();
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkState(-1591598856, false, 984430445, true);
    }

    /**
     * Writing the field before reporting means a nested call with the same value during the report
     * returns early. The field starts false, so an initial false is dropped: false, true, true,
     * false yields reports of true and then false. The static no-argument onLifecycleAttachChanged
     * has an empty body, so only the boolean overload reaches LifecycleViews.
     */
    private void updateAttached(boolean val) {
        if (val == attached) {
            return;
        }
        attached = val;
        onLifecycleAttachChanged(val);
        onLifecycleAttachChanged();
    }

    public LifecycleBinder getLifecycleAdapter() {
        return lifecycleAdapter;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleAdapter != null ? lifecycleAdapter.getOwner() : null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAttached(true);
        onLifecycleAttachChanged();
    }

    /**
     * false is reported before the binder is detached, so the last state LifecycleViews sees is
     * detached. The binder is then dropped: a later reattach to a window does not rebind it,
     * because onFinishInflate runs only once per inflation.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stateTag();
        updateAttached(false);
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // instanceof fails for a wrapper such as ContextThemeWrapper around an activity, so such a
        // layout gets no binder and is driven by window callbacks only. Views built in code
        // instead of inflated from XML never get this callback and need attachLifecycle called
        // directly.
        if (!(getContext() instanceof FragmentActivity)) {
            return;
        }
        onLifecycleAttachChanged();
        attachLifecycle((FragmentActivity) getContext());
    }

    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        String message = getClass().getSimpleName() + " attachLifeCycle";
        checkState(-1124680968, true, 1904522157, true);
        // The callback is the private updateAttached, so any boolean the binder passes is filtered
        // against the current state just as window events are.
        lifecycleAdapter = new LifecycleBinder(lifecycleOwner, this::updateAttached);
    }


    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static void onLifecycleAttachChanged() {}

    public static boolean checkState(int first, boolean firstFlag, int second, boolean secondFlag) {
        return false;
    }

    public static String stateTag() {
        return "twmnwsf";
    }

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
