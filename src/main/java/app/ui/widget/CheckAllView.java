/*
 * A check-all control: a LinearLayout that inflates a layout holding a title and a check image,
 * and flips a checked flag when the image is tapped. The tap goes through
 * QfqFunctionUtil.throttle, then toggle() updates the flag and the image, and then the registered
 * OnCheckedListener gets the new state. Calling toggle() directly changes the state and image
 * without notifying the listener.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.cleaner.audit.ui.R;

public class CheckAllView extends LinearLayout {

    /**
     * Starts false; only toggle() changes it, so it always matches the last image that toggle()
     * set.
     */
    private boolean checked;
    private ImageView checkImage;
    private OnCheckedListener listener;

    public CheckAllView(@NonNull Context context) {
        this(context, null);
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // An android:layout attribute on the XML tag replaces the default layout; that layout must
        // still contain iv_all, because checkImage is used without a null check.
        LayoutInflater.from(getContext())
                .inflate(attrs == null ? R.layout.pub_audit_4_view_tab_check_all
                                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout",
                                R.layout.pub_audit_4_view_tab_check_all),
                        this);

        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null && attrs != null) {
            // -1 marks "no resource reference", so a literal string such as android:text="All"
            // falls through to getAttributeValue.
            int textres = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (textres != -1) {
                tvTitle.setText(textres);
            } else {
                tvTitle.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
        }

        checkImage = findViewById(R.id.iv_all);

        checkImage.setOnClickListener(this::onImageClicked);
    }

    private void onImageClicked(View v) {
        // Passes checkImage and a 300 ms value to the utility, which decides when notifyListener
        // actually runs.
        QfqFunctionUtil.throttle(checkImage, this::notifyListener, 300L);
    }

    private void notifyListener() {
        // Toggles first, so the listener receives the state after the tap; a false-to-true tap
        // reports true.
        toggle();
        if (listener != null) {
            listener.onChecked(checked);
        }
    }

    public void setOnTabCheckedListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void toggle() {
        checked = !checked;
        // Only the image follows the flag; the title text is left unchanged.
        checkImage.setImageResource(checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public boolean isChecked() {
        return checked;
    }

    public interface OnCheckedListener {
        void onChecked(boolean checked);
    }
}
