/*
 * A permission-hint row that inflates a layout with a title and an info line. Their text comes
 * from the android:text and android:hint attributes, or later from setInfo(). A click on the title
 * is forwarded to a View.OnClickListener, which can be set on its own with
 * setOnTitleClickListener() or together with the text in setInfo(). An android:layout attribute
 * can replace the default layout.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.cleaner.audit.ui.R;

public class PermissionTipsView extends LinearLayout {

    public PermissionTipsView(Context context) {
        this(context, null);
    }

    public PermissionTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private String androidNamespace;

    public PermissionTipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Assigned before inflation and applyTextAttribute, both of which read it; the field has
        // no initializer, so it would still be null if this line ran later.
        this.androidNamespace = "http://schemas.android.com/apk/res/android";
        LayoutInflater.from(getContext())
                .inflate(
                        attrs == null ? R.layout.pub_audit_4_view_file_permission_tips
                                : attrs.getAttributeResourceValue(androidNamespace, "layout", R.layout.pub_audit_4_view_file_permission_tips),
                        this);
        applyTextAttribute(R.id.tv_title, attrs, "text");
        applyTextAttribute(R.id.tv_info, attrs, "hint");
        TextView tvTitle = findViewById(R.id.tv_title);
        // Reads titleClickListener when the click happens rather than capturing it here, so a
        // listener set after construction is still used.
        QfqFunctionUtil.setClickEvent(tvTitle, () -> dispatchTitleClick(tvTitle));
    }

    private void applyTextAttribute(@IdRes int textid, AttributeSet attrs, String valueName) {
        TextView textView = findViewById(textid);
        if (textView == null || attrs == null) {
            return;
        }

        // A resource reference wins; otherwise the raw attribute string is used, which may be null
        // when the attribute is absent.
        int textres = attrs.getAttributeResourceValue(androidNamespace, valueName, -1);
        if (textres != -1) {
            textView.setText(textres);
        } else {
            textView.setText(attrs.getAttributeValue(androidNamespace, valueName));
        }
    }

    private View.OnClickListener titleClickListener;

    private void dispatchTitleClick(TextView tvTitle) {
        if (titleClickListener != null) {
            titleClickListener.onClick(tvTitle);
        }
    }

    public void setOnTitleClickListener(View.OnClickListener listener) {
        titleClickListener = listener;
    }

    public void setInfo(CharSequence title, CharSequence info, View.OnClickListener listener) {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvInfo = findViewById(R.id.tv_info);
        // Stores the listener in the field and also attaches a new click handler that calls this
        // listener directly.
        titleClickListener = listener;

        // Unlike applyTextAttribute, there is no null check here, so the layout must contain both
        // tv_title and tv_info.
        tvTitle.setText(title);
        tvInfo.setText(info);
        QfqFunctionUtil.setClickEvent(tvTitle, () -> {
            if (listener != null) {
                listener.onClick(tvTitle);
            }
        });
    }
}
