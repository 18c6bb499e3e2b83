/*
 * A text button with two looks, enabled and disabled, each a pair of background drawable and text
 * colour. It starts disabled, and updateState() switches the look only when the requested state
 * differs from the stored one. The title is set on every call.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.cleaner.audit.ui.R;

public class ToggleTextButton extends AppCompatTextView {

    /**
     * Mirrors the last look that was applied, so it starts false to match the disabled look set in
     * the constructor.
     */
    private boolean selected;

    @DrawableRes
    private int enabledBackgroundRes;

    @DrawableRes
    private int disabledBackgroundRes;

    private int enabledTextColor;
    private int disabledTextColor;

    public ToggleTextButton(Context context) {
        this(context, null);
    }

    public ToggleTextButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleTextButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        enabledBackgroundRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
        disabledBackgroundRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;

        // ARGB values: opaque white when enabled and opaque mid-grey when disabled.
        enabledTextColor = 0xFFFFFFFF;
        disabledTextColor = 0xFF848484;

        selected = false;

        setBackgroundResource(disabledBackgroundRes);
        setTextColor(disabledTextColor);
    }

    public void updateState(boolean enabled, CharSequence title) {
        // No change in state, so only the text is updated and the background and colour are not
        // reset.
        if (selected == enabled) {
            setText(title);
            return;
        }

        selected = enabled;
        if (enabled) {
            setBackgroundResource(enabledBackgroundRes);
            setTextColor(enabledTextColor);
        } else {
            setBackgroundResource(disabledBackgroundRes);
            setTextColor(disabledTextColor);
        }

        setText(title);
    }

}
