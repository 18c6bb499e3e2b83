/*
 * Small red label shown in a PopupWindow above an anchor view. The popup is built once in the
 * constructor and titled with setTitle; it can then be shown and dismissed as often as needed.
 */
package badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 底部tab上方的气泡提示
 */
public class TabBadge {

    private final PopupWindow window;
    private final TextView text;

    public TabBadge(Context context, boolean dismissOnTouch) {
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(11);
        text.setGravity(Gravity.CENTER);
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        text.setBackgroundColor(0xFFFF3B30);
        window = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(dismissOnTouch);
    }

    public TabBadge setTitle(String title) {
        text.setText(title);
        return this;
    }

    /** 显示在 anchor 上方居中 */
    public void show(View anchor) {
        // An anchor that is not yet attached has no window token, and showing against it would
        // fail. A badge that is already showing is left where it is.
        if (anchor.getWindowToken() == null || window.isShowing()) {
            return;
        }
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // showAsDropDown places the popup below the anchor's bottom-left corner, and these offsets
        // center it and lift it above the anchor. For an anchor of 100x60 and text of 40x20, x is
        // 30 and y is -80.
        window.showAsDropDown(anchor, (anchor.getWidth() - text.getMeasuredWidth()) / 2, -anchor.getHeight() - text.getMeasuredHeight());
    }

    public void dismiss() {
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
