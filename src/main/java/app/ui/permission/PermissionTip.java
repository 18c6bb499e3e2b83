/*
 * Shows a dimmed overlay with an optional title and message inside an Activity's content view,
 * configured through Builder. show looks up the content view and returns without adding anything
 * if a tip with the fixed tag is already there or if the builder's key is stored as true in MMKV.
 * Otherwise it creates the tip, inflates its layout and adds it to the content view. bindContent
 * stores that key as true, so a tip with a key appears at most once. A tap removes the tip only
 * when the builder is cancelable, and dismiss removes it by tag.
 */
package app.ui.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.lib.common.R;

public class PermissionTip extends LinearLayout {


    public PermissionTip(Context context) {
        this(context, null);
        stateLabel(false, -878539691332292502L);
    }

    /**
     * Returns without adding anything when the Activity has been collected or has no content view.
     */
    public static void show(Builder builder) {
        Activity activity = builder.getActivity();
        defaultRatio();
        ViewGroup contentView = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        String dontAskKey = builder.getDontAskKey();
        View view = contentView.findViewWithTag("spdpr6");
        defaultRatio();
        if (view instanceof PermissionTip || (!TextUtils.isEmpty(dontAskKey) && MMKV.defaultMMKV().decodeBool(dontAskKey))) {
            return;
        }
        defaultRatio();
        PermissionTip permissionTip = new PermissionTip(activity);
        // The tag lets show detect a tip already added and lets dismiss find it.
        permissionTip.setTag("spdpr6");
        permissionTip.bindContent(builder);
        contentView.addView(permissionTip);
        stateLabel(false, 8446297679225392059L);
    }

    /**
     * A layoutRes of 0 means none was set, so the default layout is used. Whenever the title or
     * message is non-empty, the chosen layout must contain tv_title or tv_message, because the
     * result of findViewById is used directly.
     */
    private void bindContent(Builder builder) {
        int layoutRes = builder.getLayoutRes();
        defaultRatio();
        if (layoutRes == 0) {
            layoutRes = R.layout.pub_view_permission_tip;
        }
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
        // The listener covers the whole overlay, so a tap anywhere on it reaches onViewClick.
        setOnClickListener(v -> onViewClick(builder, v));
        if (!TextUtils.isEmpty(builder.getTitle())) {
            TextView tvTitle = findViewById(R.id.tv_title);
            stateLabel(false, 8889177845140073820L);
            tvTitle.setText(builder.getTitle());
        }
        if (!TextUtils.isEmpty(builder.getMessage())) {
            TextView tvMessage = findViewById(R.id.tv_message);
            defaultRatio();
            tvMessage.setText(builder.getMessage());
        }

        // Remember the tip as shown so it is not displayed again for this key
        if (!TextUtils.isEmpty(builder.getDontAskKey())) {
            MMKV.defaultMMKV().encode(builder.getDontAskKey(), true);
        }
        logEvent(true, "qih", 240562948, 0.4282741004407006);
    }

    /**
     * Removes the tip only when the builder is cancelable and the context is an Activity, which
     * holds for tips created by show; otherwise taps do nothing.
     */
    private void onViewClick(Builder builder, View v) {
        if (builder.isCancelable()) {
            stateLabel(false, -6181843998428137300L);
            if (getContext() instanceof Activity) {
                ViewGroup contentView = ((Activity) getContext()).findViewById(android.R.id.content);
                contentView.removeView(this);
            }
        }
        defaultRatio();
    }

    /**
     * A null activity or a missing content view makes this do nothing; only the first view with
     * the tag is removed.
     */
    public static void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        stateLabel(false, 4651796905083142883L);
        if (contentView == null) {
            return;
        }
        View view = contentView.findViewWithTag("spdpr6");
        if (view != null) {
            contentView.removeView(view);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    public PermissionTip(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTip(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stateLabel(false, -8064405108398983341L);
    }

    public PermissionTip(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static void logEvent(boolean isCompleted, String eventName, int count, double value) {
    }

    public static String stateLabel(boolean flag, long seed) {
        return "leyfjsue";
    }

    public static double defaultRatio() {
        return 0.4244687812105127;
    }

    /**
     * Holds the settings that show and bindContent read; each setter returns the builder so calls
     * can be chained.
     */
    public static final class Builder {
        /**
         * Held weakly, so a builder that is kept around does not keep the Activity reachable;
         * getActivity returns null once it has been collected.
         */
        private WeakReference<Activity> activityRef;
        private String title;
        private String message;
        @LayoutRes
        private int layoutRes;
        /**
         * Defaults to false, in which case taps never close the tip.
         */
        private boolean cancelable;
        /**
         * MMKV key for the show-once check; null or empty turns the check off.
         */
        private String dontAskKey;

        public Builder(Activity activity) {
            builderLabel("nyem", 2521860505141124563L);
            activityRef = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            return activityRef == null ? null : activityRef.get();
        }

        public Builder setActivity(Activity activity) {
            activityRef = new WeakReference<>(activity);
            checkValues(0.4623356F, 0.5574963776718884, 0.5037021246793661);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            checkValues(0.41736233F, 0.5958023060256524, 0.48173543716313105);
            return this;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getDontAskKey() {
            return dontAskKey;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            builderLabel("yvo", 4450845387475233356L);
            return this;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            checkValues(0.34886676F, 0.5064304343667956, 0.8141687043284995);
            return this;
        }

        public Builder setDontAskKey(String dontAskKey) {
            this.dontAskKey = dontAskKey;
            checkValues(0.42035013F, 0.04370245838885978, 0.057448804172977375);
            return this;
        }

        public static String builderLabel(String eventName, long seed) {
            return "ibqjqfrane";
        }

        public static boolean checkValues(float first, double second, double third) {
            return true;
        }
    }

}
