/*
 * A full-screen permission hint laid over an Activity's content view. show() adds one instance to
 * android.R.id.content, marked with a fixed tag so a second show() returns early and dismiss() can
 * find it again. The title and description are only stored by setTips(); onAttachedToWindow()
 * copies them into the inflated text views. Tapping anywhere on the overlay removes it, and
 * dispatchDraw paints a translucent dark fill behind the child views.
 */
package app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.cleaner.audit.ui.R;

public class PermissionTipOverlay extends LinearLayout {

    private String title;
    private String description;
    public PermissionTipOverlay(Context context) {
        this(context, null);
    }

    public PermissionTipOverlay(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipOverlay(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(getContext()).inflate(R.layout.pub_audit_4_view_permission_tip, this);
        // The whole overlay is clickable, so any tap dismisses it and is not passed to the views
        // underneath.
        setOnClickListener(this::removeFromActivity);
    }

    private void removeFromActivity(View v) {
        // When the view was built with a non-Activity context, there is no content view to leave
        // and the tap does nothing.
        if (getContext() instanceof Activity) {
            ((ViewGroup)((Activity)getContext()).findViewById(android.R.id.content)).removeView(this);
        }
    }

    public static void dismiss(Activity activity) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // Removes whatever view carries the tag, whether or not it is a PermissionTipOverlay.
        View view = (View)contentView.findViewWithTag("spdpr6");
        if (view != null) {
            contentView.removeView(view);
        }
    }

    public static void show(Activity activity, String title, String desc) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }

        // This guard only counts a tagged PermissionTipOverlay as a duplicate, so repeated show()
        // calls leave a single overlay.
        if (contentView.findViewWithTag("spdpr6") instanceof PermissionTipOverlay) {
            return;
        }

        PermissionTipOverlay view = new PermissionTipOverlay(activity);
        view.setTag("spdpr6");
        // Runs before addView, so the stored text is already in place when attachment fills the
        // text views.
        view.setTips(title, desc);
        contentView.addView(view);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The colour is ARGB with alpha 0x90, so a partly transparent black covers the whole view
        // before the children are drawn on top.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDesc = findViewById(R.id.tv_desc);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvDesc != null) {
            tvDesc.setText(description);
        }
    }

    /**
     * Only stores the values; if called after the view is attached, the text views stay unchanged
     * until it is attached again.
     */
    public void setTips(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
