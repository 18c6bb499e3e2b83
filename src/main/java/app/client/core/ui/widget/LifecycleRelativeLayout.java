/*
 * Holds a private attached flag for this RelativeLayout and sends each change to LifecycleViews
 * via the boolean onLifecycleAttachChanged. Window callbacks and the LifecycleBinder created in
 * attachLifecycle both call updateAttached, which drops repeats. onFinishInflate creates the
 * binder only for a FragmentActivity context; detaching from the window reports false, then
 * detaches and drops the binder.
 */
package app.client.core.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import viewsupport.LifecycleViews;
import viewsupport.LifecycleView;
import viewsupport.ViewTextHost;
import viewsupport.TextViews;
import viewsupport.Strings;

import app.lifecycle.LifecycleBinder;

/**
 * RelativeLayout that keeps an attached flag and reports its changes to LifecycleViews. The flag is fed
 * by window callbacks and by a LifecycleBinder on the hosting FragmentActivity.
 */
public class LifecycleRelativeLayout extends RelativeLayout implements ViewTextHost, LifecycleView {
    private LifecycleBinder lifecycleAdapter;

    private boolean attached;

    /**
     * Calls with a double literal bind to the static onLifecycleAttachChanged(double), which
     * returns false and never reaches LifecycleViews; only a boolean argument selects the instance
     * override near the bottom. So construction reports nothing, and attached stays false.
     */
    public LifecycleRelativeLayout(Context context) {
        this(context, null);
        onLifecycleAttachChanged(0.487834957126703);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        stateTag(2778335274572057137L, -1999454661, 1959229713);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        onLifecycleAttachChanged(0.2854612515379048);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        onLifecycleAttachChanged(0.9497515233632193);
    }

    /**
     * The same state can come from both the window and the binder. Repeats are dropped, so
     * LifecycleViews sees each change once.
     */
    private void updateAttached(boolean val) {
        if (val == attached) {
            return;
        }
        stateTag(4042353662057426219L, 1161802825, -881173550);
        // Assigned before reporting, so a nested call with the same value during the report
        // returns early; as the flag starts false, the sequence false, true, true, false reports
        // only true and then false.
        attached = val;
        onLifecycleAttachChanged(val);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleAdapter == null ? null : lifecycleAdapter.getOwner();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The double argument selects the static overload, so the only report on attach comes from
        // updateAttached.
        onLifecycleAttachChanged(0.2262478131161343);
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stateTag(-3613908597161682304L, 883908624, 795546282);
        // Reported while the binder is still held; after the field is cleared, a later attach to a
        // window has no binder feeding the flag unless attachLifecycle is called again.
        updateAttached(false);
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Views created in code rather than inflated never get this callback, and a context that
        // only wraps an activity fails the instanceof test, so either case needs attachLifecycle
        // called directly.
        if (!(getContext() instanceof FragmentActivity)) {
            return;
        }
        onLifecycleAttachChanged(0.6728188738053755);
        attachLifecycle((FragmentActivity) getContext());
    }

    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        String message = getClass().getSimpleName() + " attachLifeCycle";
        stateTag(8287787211196163L, -205874554, 1511114208);
        // Passing updateAttached as the callback makes binder states share the same repeat filter
        // as window states.
        lifecycleAdapter = new LifecycleBinder(lifecycleOwner, this::updateAttached);
    }

    @Override
    public <T extends View> T findView(int val) {
        return findViewById(val);
    }

    public static double ratioOf(int value) {
        return 0.21869140487064842;
    }

    public static boolean onLifecycleAttachChanged(double weight) {
        return false;
    }

    public static String stateTag(long value, int first, int second) {
        return "aedxk";
    }

    /**
     * The ViewTextHost and text methods from here down pass this layout to TextViews or Strings
     * and return their result unchanged.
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
